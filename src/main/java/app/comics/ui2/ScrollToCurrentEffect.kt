package app.comics.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.compose3.scrollToIndex
import com.video.business.discovery.norveVo.beans.ComicsDetail
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to the current chapter. */
class ScrollToCurrentEffect(
    private val listState: LazyListState,
    private val detail: ComicsDetail,
    private val negativeValue: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val targetIndex = if (negativeValue.value) {
            // Reversed, 10 entries with current chapter 2 give 7, as in ArrowRotationEffect.
            listState.layoutInfo.totalItemsCount - 1 - detail.currentChapterIndex()
        } else {
            detail.currentChapterIndex()
        }
        scrollToIndex(listState, targetIndex)
    }
}
