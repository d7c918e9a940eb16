/*
 * Sets the flag to true only when the pager's current page equals this index.
 */
package app.post.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

internal suspend fun PageSelectionEffect(isCurrentPage: MutableState<Boolean>, pagerState: PagerState, index: Int) {
    isCurrentPage.value = pagerState.currentPage == index
}
