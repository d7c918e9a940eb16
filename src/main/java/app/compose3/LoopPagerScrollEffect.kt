package app.compose3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoopPagerScrollEffect(
    val pager: InfinitePagerState,
    val scope: CoroutineScope,
) {
    // On reaching the last virtual page, jumps to the matching page near the middle
    fun invokeSuspend() {
        val currentPage = pager.settledPage()
        // Only the last virtual page triggers the jump; every other settled page is left alone.
        if (currentPage == pager.virtualPageCount() - 1){
            val realCount = pager.pageCount()
            val virtualCount = pager.virtualPageCount()

            // Falls back to page 0 when there are no real pages or the real count is not below the
            // virtual count.
            val targetPage = if (realCount in 1..<virtualCount) {
                val logicalPage = if (realCount > 0) {
                    if (currentPage >= realCount) currentPage % realCount else currentPage
                } else 0

                // Center around the virtual list
                (virtualCount / 2) - ((virtualCount / 2) % realCount) + logicalPage
            } else 0

            // scrollToPage suspends, so it runs in scope and this method returns before the jump
            // finishes.
            scope.launch { pager.scrollToPage(targetPage) }
        }
    }
}
