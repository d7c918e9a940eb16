/*
 * Uses the same request and state changes as the initial loader, but without the Init check. Each
 * call sets listState to Loading and fetches page one again, so it can replace an existing Success
 * or Failure. Results are capped at six items. Writes are skipped once the scope is cancelled, and
 * cancellation never produces Failure.
 */
package app.comics.coroutines

import app.api.continuation.ComicRepository
import app.crypto.UiState as Result
import com.video.business.discovery.norveVo.beans.ComicCategory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LoadListCoroutine(private val category: ComicCategory) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Loading is written before the request. If the scope is cancelled afterwards, the
            // catch block skips its write, so the state stays Loading.
            category.listState = Result.Loading
            val result = ComicRepository.getComicsByCategory(
                page = 1,
                pageSize = COUNT,
                comicCategoryId = category.id,
            )
            if (result.isSuccess) {
                val backData = result.getOrNull() ?: throw Exception(result.exceptionOrNull()?.message.toString())
                if (scope.isActive) {
                    category.listState = Result.Success(backData.list.take(COUNT))
                }
            } else {
                throw Exception(result.exceptionOrNull()?.message.toString())
            }
        } catch (e: Throwable) {
            if (scope.isActive && e !is CancellationException) {
                category.listState = Result.Failure(e)
            }
        }
    }

    private companion object {
        const val COUNT = 6
    }
}
