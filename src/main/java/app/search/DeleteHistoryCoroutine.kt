/*
 * Deletes one search history entry by id, and reloads the view model's history list only if the
 * request succeeds.
 */
package app.search

import app.api.continuation.SearchHttpApi
import com.video.api.param.DeleteSearchHistoryRequest

suspend fun deleteSearchHistory(historyId: Long, vm: SearchViewModel) {
    val result = SearchHttpApi.deleteSearchHistory(DeleteSearchHistoryRequest(historyId))
    if (result.isSuccess) {
        vm.loadRecordList()
    }
}
