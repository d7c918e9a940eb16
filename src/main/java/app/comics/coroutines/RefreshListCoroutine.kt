/*
 * Fetches page one for a category again without setting listState first, so no Loading is shown.
 * The new list, capped at six, replaces the current one only when the state is already Success and
 * the ordered ids differ. Otherwise a successful fetch changes nothing. A failed fetch still
 * writes Failure over any list on screen, unless the scope is cancelled or the error is a
 * cancellation.
 */
package app.comics.coroutines

import app.api.continuation.ComicRepository
import app.crypto.UiState as Result
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.business.discovery.norveVo.beans.ComicItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 静默刷新 [ComicCategory] 的漫画列表：不显示 Loading，
 * 仅在当前已是 Success 且新旧列表的 id 序列不同时才更新状态。
 */
internal class RefreshListCoroutine(private val category: ComicCategory) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = ComicRepository.getComicsByCategory(
                page = 1,
                pageSize = COUNT,
                comicCategoryId = category.id,
            )
            if (result.isSuccess) {
                val backData = result.getOrNull() ?: throw Exception(result.exceptionOrNull()?.message.toString())
                val newList = backData.list.take(COUNT)

                if (category.listState is Result.Success) {
                    val oldBuilder = StringBuilder()
                    val oldList = category.listState as Result.Success<List<ComicItem>>
                    // Ids are joined in order with "_". Old ids 1,2,3 give "1_2_3_", while a new
                    // list 1,3,2 gives "1_3_2_" and triggers an update. The same ids in the same
                    // order produce equal strings and no write.
                    oldList.data.forEach { oldBuilder.append(it.id).append("_") }
                    val newBuilder = StringBuilder()
                    newList.forEach { newBuilder.append(it.id).append("_") }

                    if (oldBuilder.toString() != newBuilder.toString() && scope.isActive) {
                        category.listState = Result.Success(newList)
                    }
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
