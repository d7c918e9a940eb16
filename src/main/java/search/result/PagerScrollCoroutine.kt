package search.result

import app.ui.layout.PagerState

/**
 * Suspends, so call it from a coroutine.
 */
private suspend fun PagerScrollCoroutine(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
