/*
 * Clears all search history remotely, then reloads the view model's history list only on success.
 */
package app.search

import app.api.continuation.SearchHttpApi

suspend fun deleteSearchHistoryAll(vm: SearchViewModel) {
    val result = SearchHttpApi.clearSearchHistory()
    if (result.isSuccess) {
        vm.loadRecordList()
    }
}
