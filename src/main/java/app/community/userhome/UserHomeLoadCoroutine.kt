/*
 * A SuspendWrapperAction that maps the pager's current index to one of four SearchPage objects and
 * calls loadFirstPage on that one only.
 */
package app.community.userhome

import androidx.compose.foundation.pager.PagerState

/**
 * Runs [onLoading], then reloads the page of the currently selected tab.
 */
class UserHomeLoadCoroutine(
    private val onLoading: () -> Unit,
    private val pagerState: PagerState,
    private val dynamicPage: SearchPage,
    private val videoPage: SearchPage,
    private val articlePage: SearchPage,
    private val paletteSearchPage3: SearchPage
) :

    SuspendWrapperAction {
    override suspend fun invokeSuspend() {
        onLoading()
        // The mapping matches UserHomePagerContent, so the page that gets refreshed is the one on
        // screen. Index 3 and any higher index fall to paletteSearchPage3.
        when (pagerState.currentPage) {
            0 -> dynamicPage.loadFirstPage()
            1 -> videoPage.loadFirstPage()
            2 -> articlePage.loadFirstPage()
            else -> paletteSearchPage3.loadFirstPage()

        }
    }
}
