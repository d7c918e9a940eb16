/*
 * Renders sticky header content inside a Box, acting as a lazy list item lambda, and stores the
 * box's measured height in stickyHeaderTabHeight, which getListVisibleSize subtracts in Full mode.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

class StickyHeaderContent(
    val pageWrapper: PageWrapper<Any>,
    val content: @Composable () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        Box(
            modifier = Modifier.onSizeChanged { pageWrapper.stickyHeaderTabHeight = it.height },
            contentAlignment = Alignment.TopStart,
            content = {
                content.invoke()
            },
        )
    }
}
