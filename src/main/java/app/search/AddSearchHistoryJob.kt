/*
 * Saves a search query to history through the repository, then refreshes the view model only on
 * success.
 */
package app.search

import com.video.api.param.AddSearchHistoryRequest
import app.api.continuation.SearchRepository

/**
 * 添加搜索历史记录，成功后刷新
 */
internal suspend fun addSearchHistory(
    query: String,
    viewModel: SearchViewModel,
) {
    SearchRepository.addSearchHistory(AddSearchHistoryRequest(query))
        .onSuccess {
            viewModel.refresh()
        }
}
