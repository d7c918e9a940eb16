/*
 * Each time it runs, it calls refreshIfStale on the chosen sort's page wrapper, scrolls that
 * sort's grid to the top, then settles the shared pull-refresh state, in that order.
 */
package community

import app.pullrefresh.PullRefreshState

class CommunityPageScrollCoroutine(
    private val pageWrapperList: ArrayList<CommunityPostFilterAndPageWrapper>,
    private val index: Int,
    private val nestScrollState: PullRefreshState
) {

    suspend fun run() {
        val lightInfoUpdatePageWrapper = pageWrapperList[index].pageWrapper
        lightInfoUpdatePageWrapper.refreshIfStale()
        // Move the post list back to its first item
        lightInfoUpdatePageWrapper.lazyGridState.animateScrollToItem(0, 0)
        nestScrollState.settle()
    }

}
