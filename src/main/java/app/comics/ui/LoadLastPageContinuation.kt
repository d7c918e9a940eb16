/*
 * Fills the view model's previous-chapter images for the chapter at chapterIndex, reusing images
 * cached on the catalog entry or fetching them from the repository. A fetched list is cached on
 * the entry and passed to appendPreData, then preImageList resets to Init. A failure sets
 * preImageList to Failure.
 */
package app.comics.ui

import app.api.continuation.ComicRepository
import app.crypto.UiState as Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun loadLastPage(vm: ComicsReadVm, chapterIndex: Int, scope: CoroutineScope) {
    val detail = vm.comicsDetail.catalogs
    val feed = detail[chapterIndex]
    val imgs = feed.comicImagesVOS
    // A null or empty cached list counts as missing and leads to a fetch.
    if (imgs?.isNotEmpty() == true) {
        vm.appendPreData(imgs)
        vm.preImageList = Result.Init
        return
    }
    val result = ComicRepository.getComicImages(feed)
    if (result.isSuccess) {
        val data = result.getOrThrow()
        // A result that arrives after the scope is cancelled is dropped, so neither the cache nor
        // preImageList changes.
        if (scope.isActive) {
            feed.comicImagesVOS = data
            vm.appendPreData(data)
            vm.preImageList = Result.Init
        }
    } else {
        val err = result.exceptionOrNull()
        if (err != null && scope.isActive) {
            vm.preImageList = Result.Failure(err)
        }
    }
}
