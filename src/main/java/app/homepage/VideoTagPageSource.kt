package app.homepage

import api.VideoApi
import com.video.api.param.VideoTagListParam
import com.video.bean.CommonList
import com.video.bean.Tag
import com.video.bean.Video
import app.compose3.PageWrapper as BasePagingSource
import kotlinx.coroutines.CoroutineScope

class VideoTagPageSource(startPage: Int, val tag: Tag, host: CoroutineScope) :
    BasePagingSource<Video>(host, false, startPage, 54) {

    override suspend fun fetchPage(page: Int, size: Int): CommonList<Video> {
        // Each request asks for 54 items of this tag. A failed response throws out of fetchPage.
        return VideoApi.getVideoTagList(VideoTagListParam(page, size, 1, tag.id)).getOrThrow()
    }
}
