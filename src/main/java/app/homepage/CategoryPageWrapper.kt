package app.homepage

import app.predicate.VideoFilter
import com.video.bean.VideoCategoryAll
import kotlinx.coroutines.CoroutineScope

/** The name the home category screen gives a filter tab with its pager. */
typealias FilterAndPageWrapper = HomeCategoryFilterAndPageWrapper

class HomeCategoryFilterAndPageWrapper(scope: CoroutineScope, videoFilter: VideoFilter, videoCategory: VideoCategoryAll) {
    val videoFilter: VideoFilter = videoFilter
    val videoCategory: VideoCategoryAll = videoCategory
    /**
     * Created after both fields are assigned, so the pager can read them through this.
     */
    val pageWrapper: VideoCategoryPager = VideoCategoryPager(this, scope)
}
