/*
 * Fetches comic categories and, only on success, puts those whose enabled flag is false into the
 * view model's firstPageFlow.
 */
package app.comic.ranking

import app.api.continuation.ComicRepository
import app.comic.ranking.FunComicsViewModel as FunComicsVm

class ComicCategoryListLoader(private val viewModel: FunComicsVm) {
    suspend fun load() {
        val result = ComicRepository.getComicCategories()
        result.onSuccess { result ->
            val modityList = result.filter { !it.enabled }
            viewModel.firstPageFlow.value = modityList
        }
    }
}
