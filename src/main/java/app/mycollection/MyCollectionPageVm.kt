/*
 * Holds one paging wrapper per collection tab. All four are bound to viewModelScope, so their
 * loading is cancelled when the view model is cleared. Each subclass only supplies fetchPage,
 * which calls a repository and unwraps the Result with getOrThrow. A failed request therefore
 * reaches PageWrapper as a thrown exception. All four pass identical constructor arguments.
 */
package app.mycollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.api.continuation.ContentApi
import app.compose3.PageWrapper
import com.video.bean.Post
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.CoroutineScope

internal class MyCollectionPageVm : ViewModel() {
    val pageWrapperVideo = VideoPageWrapper(viewModelScope)
    val pageWrapperShortVideo = ShortVideoPageWrapper(viewModelScope)
    val pageWrapperComic = ComicPageWrapper(viewModelScope)
    val pageWrapperPost = PostPageWrapper(viewModelScope)

    class VideoPageWrapper(scope: CoroutineScope) : PageWrapper<Video>(scope, false, 12, 54) {
        suspend override fun fetchPage(page: Int, pageSize: Int) =
            ContentApi.getVideoFavouriteList(page, pageSize).getOrThrow()
    }

    /**
     * This wrapper fills the short-video tab from the followed video list, not from a favourites
     * call.
     */
    class ShortVideoPageWrapper(scope: CoroutineScope) : PageWrapper<Video>(scope, false, 12, 54) {
        suspend override fun fetchPage(page: Int, pageSize: Int) =
            ContentApi.getFollowedVideoList(page, pageSize).getOrThrow()
    }

    class PostPageWrapper(scope: CoroutineScope) : PageWrapper<Post>(scope, false, 12, 54) {
        suspend override fun fetchPage(page: Int, pageSize: Int) =
            ContentApi.getFavouritePostList(page, pageSize).getOrThrow()
    }

    class ComicPageWrapper(scope: CoroutineScope) : PageWrapper<ComicItem>(scope, false, 12, 54) {
        suspend override fun fetchPage(page: Int, pageSize: Int) =
            ComicRepository.getFavouriteList(page, pageSize).getOrThrow()
    }
}
