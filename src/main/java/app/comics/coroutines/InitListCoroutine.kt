/*
 * Loads the first page of a category's comics, capped at six items, into the category's listState,
 * but only when that state is still Init. It moves the state from Init to Loading, then to Success
 * or Failure. Checks on scope.isActive skip any write once the caller's scope is cancelled, and a
 * cancellation exception never becomes Failure.
 */
package app.comics.coroutines

import app.api.continuation.ComicRepository
import app.crypto.UiState as Result
import com.video.business.discovery.norveVo.beans.ComicCategory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 首次加载 [ComicCategory] 的漫画列表，只在列表仍处于初始状态时执行。
 * 失败时（取消除外）写入 Failure；scope 已取消后不再写入状态。
 */
internal class InitListCoroutine(private val category: ComicCategory) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // 非初始状态 → 跳过
        if (category.listState !is Result.Init) return
        try {
            category.listState = Result.Loading
            val result = ComicRepository.getComicsByCategory(
                page = 1,
                pageSize = COUNT,
                comicCategoryId = category.id,
            )
            if (result.isSuccess) {
                // A success carrying null is turned into an error. When there is no exception, the
                // message becomes the text "null" through nullable toString.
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
