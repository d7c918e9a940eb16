package app.post.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.TitledTopBar
import app.predicate.PostMedia
import java.util.ArrayList

/**
 * Top bar content that shows the current page out of all pages.
 */
fun PageCounterContent(
    pagerState: PagerState,
    items: ArrayList<PostMedia>,
    onPageClick: () -> Unit
): @Composable () -> Unit = {
    TitledTopBar(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth()
            .padding(top = 8.dp)
            .height(33.dp),
        title = "${pagerState.currentPage + 1}/${items.size}",
        navigationIcon = TopBarHolder.commonTopBarContent,
        showBack = true,
        shadowEnabled = true,
        onBack = { onPageClick() }
    )
}
