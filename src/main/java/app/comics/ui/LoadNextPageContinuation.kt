/*
 * Loads the chapter at chapterIndex into the view model's images list, reusing images cached on
 * the catalog entry or fetching them and caching them. After the images are appended, block runs
 * before imageList resets to Init. A failure sets imageList to Failure.
 */
package app.comics.ui

import app.api.continuation.ComicRepository
import app.crypto.UiState as Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun loadNextPage(vm: ComicsReadVm, chapterIndex: Int, scope: CoroutineScope, block: suspend () -> Unit) {
    val detail = vm.comicsDetail.catalogs
    val feed = detail[chapterIndex]
    val imgs = feed.comicImagesVOS
    if (imgs?.isNotEmpty() == true) {
        vm.images.addAll(imgs)
        block()
        vm.imageList = Result.Init
        return
    }
    val result = ComicRepository.getComicImages(feed)
    if (result.isSuccess) {
        val data = result.getOrThrow()
        // A late result from a cancelled scope is discarded, leaving the cache, the images list
        // and imageList unchanged.
        if (scope.isActive) {
            feed.comicImagesVOS = data
            vm.images.addAll(data)
            block()
            vm.imageList = Result.Init
        }
    } else {
        val err = result.exceptionOrNull()
        if (err != null && scope.isActive) {
            vm.imageList = Result.Failure(err)
        }
    }
}
