package app.dalbenex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.compose3.PageWrapper
import app.api.continuation.VideoRepository
import app.predicate.VideoOrder
import errors.ErrorCodes.messageOf as errorMessageOf
import com.video.api.param.VideoTagListParam
import com.video.bean.CommonList
import com.video.bean.Video
import kotlin.coroutines.cancellation.CancellationException

/**
 * ViewModel for the tag video list, holding one [PageWrapper] per [VideoOrder].
 *
 * @param tagId The tag ID used to filter videos.
 */
class DalbeNexViewVm(val tagId: Long) : ViewModel() {
    /**
     * Order matters: pageWrappers is filled in this order, so pager page i shows tags[i].
     */
    val tags: List<VideoOrder> = listOf(VideoOrder.New, VideoOrder.Hot)

    val pageWrappers: ArrayList<PageWrapper<Video>> = ArrayList()

    init {
        for (order in tags) {
            // Each wrapper captures its own order and the shared tagId.
            pageWrappers.add(object : PageWrapper<Video>(viewModelScope, false, 12, 54) {
                override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {
                    try {
                        val param = VideoTagListParam(page, pageSize, order.value, tagId)
                        return VideoRepository.getVideoTagList(param).getOrThrow()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure, including one from getOrThrow, is rethrown as a plain
                        // Exception carrying only errorMessageOf(e). The original cause is not
                        // attached.
                        throw Exception(errorMessageOf(e))
                    }
                }
            })
        }
    }

    /**
     * ViewModel factory that creates [DalbeNexViewVm] with the required tagId argument.
     *
     * @param tagId The tag ID used to filter videos.
     */
    class Factory(val tagId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a DalbeNexViewVm for any modelClass. The unchecked cast relies on
            // callers requesting that class.
            return DalbeNexViewVm(tagId) as T
        }
    }
}
