/*
 * Fetches the first 20 watched-history entries and, only on success, publishes their items to the
 * view model's secondPageFlow.
 */
package app.comic.ranking

import app.api.continuation.ComicRepository
import app.comic.ranking.FunComicsViewModel as FunComicsVm

class WatchedHistoryListLoader (private val viewModel: FunComicsVm) {
    suspend fun load() {
        val result =  ComicRepository.getWatchedHistoryList(1, 20);
        result.onSuccess { data ->
            viewModel.secondPageFlow.value=data.items
        }
    }
}
