/*
 * Loads a comic's detail, then its current chapter's images, setting the view model's uiState to
 * Loading, then Success or Failure.
 */
package app.comic.ranking

import app.api.continuation.ComicRepository
import app.crypto.AppLogger
import app.crypto.UiState as Result

class LoadDataLambda(val viewModel: ComicsViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.value = Result.Loading
        val detailResult = ComicRepository.getComicDetail(viewModel.catalogId)
        // Images are requested only after the detail succeeds, and chapterIndex must be a valid
        // index into catalogs.
        detailResult.getOrNull()?.let { detail ->
            val catalog      = detail.catalogs[detail.chapterIndex]
            val imagesResult = ComicRepository.getComicImages(catalog)
            imagesResult.onSuccess { images ->
                detail.catalogs[detail.chapterIndex].comicImagesVOS = images
                viewModel.uiState.value = Result.Success(detail)
            }
            imagesResult.exceptionOrNull()?.let { error ->
                viewModel.uiState.value = Result.Failure(error)
            }
        }
        // Only a detail failure is logged; an image failure sets Failure without a log entry.
        detailResult.exceptionOrNull()?.let { error ->
            AppLogger.log("api", error.message.toString())
            viewModel.uiState.value = Result.Failure(error)
        }
    }
}
