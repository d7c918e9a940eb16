/*
 * Loads pages of videos for one category and filter. Each fetch reads the id and filter params
 * from the owning wrapper.
 */
package app.homepage

import app.compose3.PageWrapper
import com.video.bean.CommonList
import kotlinx.coroutines.CoroutineScope
import app.api.continuation.VideoRepository
import com.video.api.param.VideoCategoryListParam
import com.video.bean.Video

class VideoCategoryPager(
    private val owner: HomeCategoryFilterAndPageWrapper,
    scope: CoroutineScope
) : PageWrapper<Video>(scope, false, 12, 54) {

    override suspend fun fetchPage(page: Int, size: Int): CommonList<Video> {
        val param = VideoCategoryListParam(page, owner.videoCategory.id, size, owner.videoFilter.filterParams)
        // getOrThrow either returns the list or throws, so a failed call leaves fetchPage without
        // a page.
        return VideoRepository.getVideoList(param).getOrThrow()
    }
}
