package app.shortvideo.sideitems

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** The room below the side rail, so its last item stays above the main screen's bottom bar. */
@Composable
fun SideItemsFooter() {
    Spacer(Modifier.height(AppTheme.bottomBarHeight))
}
