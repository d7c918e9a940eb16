/*
 * Waits one second, then reports the comic's chapter and page as watched history and logs success
 * or failure.
 */
package app.comics.ui

import app.api.continuation.ComicRepository
import app.crypto.AppLogger
import kotlinx.coroutines.delay

/**上报观看历史*/
suspend fun ComicsReadVm.reportWatchHistory() {
    // The chapter and page are read after the wait, so the report carries the position at that
    // moment.
    delay(1000)
    // Any exception from the report is swallowed, so it never reaches the caller.
    try {
        val response = ComicRepository.addWatchedHistory(
            catalogIndex = comicsDetail.currentChapter,
            imgIndex = comicsDetail.currentPage,
            comicId = comicsDetail.id
        )
        response.onSuccess {
            AppLogger.log(
                "test",
                "上报观看记录成功 ${comicsDetail.currentChapter} ${comicsDetail.currentPage}"
            )
        }

        response.exceptionOrNull()?.let {
            // 错误处理
            AppLogger.log(
                "test",
                "上报观看记录失败 ${it.message}"
            )
        }
    } catch (e: Exception) {
    }
}
