package ai

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf as singleClick
import app.ui.layout.b_2
import navigation.Screens
import navigation.navigateTo
import app.theme.FontStyles
import theme.ThemeConstants

/**
 * Keeps the list state and the context so the action can navigate and pass that same list state to
 * the navigation call.
 */
class CommonTopBar(
    val listState: b_2, val context: Context) {
    @Composable
    fun RowScope.renderTopBar() {
        // Only shown while one of the first three pages is current
        if (listState.k() < 3) {
            val modifier = Modifier.padding(end = 10.dp)
            Text(
                text = "作品记录",
                modifier = modifier.singleClick(onClick = {
                    context.navigateTo(
                        Screens.WorkRecord(),
                        listState,
                    )
                }),
                style = FontStyles.textStyle(color = ThemeConstants.theme.subText,
                    fontSize = 12.sp),
            )
        }
    }
}
