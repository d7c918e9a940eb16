/*
 * Fetches the hot search list and stores its first five entries in the view model.
 */
package app.video.detail

import app.api.continuation.SearchRepository

class SearchHotListAction(private val viewModel: VideoDetailViewModel) {
    suspend operator fun invoke(kCoroutineScope: kotlinx.coroutines.CoroutineScope) {
        val hotListResult = SearchRepository.getHotSearchList()
        // 只保留前 5 条热搜
        hotListResult.onSuccess { hotList ->
            viewModel.hotSearchItems.clear()
            // Clear followed by addAll replaces the list. A shorter result is kept whole, and a
            // failure leaves the old items in place.
            viewModel.hotSearchItems.addAll(hotList.take(5))
        }
    }
}
