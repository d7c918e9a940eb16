package app.homepage

import app.predicate.VideoFilter
import com.video.bean.VideoCategoryAll

class HomeCategoryFilterAndPageWrapper(scope: x4.a_2, videoFilter: VideoFilter, videoCategory: VideoCategoryAll) {
    val videoFilter: VideoFilter = videoFilter
    val videoCategory: VideoCategoryAll = videoCategory
    /**
     * Created after both fields are assigned, so the pager can read them through this.
     */
    val pageWrapper: VideoCategoryPager = VideoCategoryPager(this, scope)
}
