/*
 * Holds four separate paged history lists for one screen. Each is a PagingState subclass that
 * differs only in the call its fetchPage makes. All four are tied to viewModelScope, which is
 * cancelled when the ViewModel is cleared, and all share the same settings: preloading off, pages
 * of 12 and a prefetch distance of 54. Nothing starts loading here; the screen starts each list
 * when its tab is shown.
 */
package app.mywatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.api.continuation.ContentApi
import app.paging.PagingState
import com.video.bean.CommonList
import com.video.bean.Post
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.CoroutineScope

class MyWatchPageVm: ViewModel() {
    /**
     * The arguments map in order to preloadEnabled, pageSize and prefetchDistance. Each wrapper
     * repeats these values, so changing one tab's paging means editing its own line.
     */
    val pageWrapperVideo = VideoPageWrapper(viewModelScope, false, 12, 54)
    val pageWrapperShortVideo = ShortVideoPageWrapper(viewModelScope, false, 12, 54)
    val pageWrapperComic = ComicPageWrapper(viewModelScope, false, 12, 54)
    val pageWrapperPost = PostPageWrapper(viewModelScope, false, 12, 54)

    class VideoPageWrapper(scope: CoroutineScope, preloadEnabled: Boolean, pageSize: Int, prefetchDistance: Int):
        PagingState<Video>(scope, preloadEnabled, pageSize, prefetchDistance) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {
            // getOrThrow turns a failed result into an exception thrown from fetchPage, so
            // failures reach whatever PagingState does with that exception.
            return ContentApi.getWatchedVideoHistory(page, pageSize, 1).getOrThrow()
        }
    }

    class ShortVideoPageWrapper(scope: CoroutineScope, preloadEnabled: Boolean, pageSize: Int, prefetchDistance: Int):
        PagingState<Video>(scope, preloadEnabled, pageSize, prefetchDistance) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {
            // This is the same call as in VideoPageWrapper except that the third argument is 2
            // instead of 1, which is all that separates these two lists.
            return ContentApi.getWatchedVideoHistory(page, pageSize, 2).getOrThrow()
        }
    }

    class ComicPageWrapper(scope: CoroutineScope, preloadEnabled: Boolean, pageSize: Int, prefetchDistance: Int):
        PagingState<ComicItem>(scope, preloadEnabled, pageSize, prefetchDistance) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> {
            return ComicRepository.getWatchedHistoryList(page, pageSize).getOrThrow()
        }
    }

    class PostPageWrapper(scope: CoroutineScope, preloadEnabled: Boolean, pageSize: Int, prefetchDistance: Int):
        PagingState<Post>(scope, preloadEnabled, pageSize, prefetchDistance) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Post> {
            return ContentApi.getViewPostHistory(page, pageSize).getOrThrow()
        }
    }

}
