package app.search

import app.api.continuation.SearchRepository

/** Loads the hot search list into the view model. */
class SearchHotListLoader(private val viewModel: SearchVm) {
    suspend fun load() {
        val result = SearchRepository.getHotSearchList()
        // On failure the flow keeps its previous value, so getOrThrow cannot throw here.
        if (result.isSuccess) {
            val items = result.getOrThrow()
            viewModel.historyFlow.value = items
        }
    }
}
