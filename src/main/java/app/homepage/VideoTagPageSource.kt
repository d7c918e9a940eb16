package app.homepage

import api.VideoApi
import com.video.api.param.VideoTagListParam
import com.video.bean.CommonList
import com.video.bean.Tag
import com.video.bean.Video
import common.BasePagingSource

class VideoTagPageSource(startPage: Int, val tag: Tag, host: x4.a_2) :
    BasePagingSource<Video>(host, false, startPage, 54) {

    override suspend fun getList(page: Int, size: Int): CommonList<Video> {
        // Each request asks for 54 items of this tag. A failed response throws out of getList.
        return VideoApi.getVideoTagList(VideoTagListParam(page, size, 1, tag.id)).getOrThrow()
    }
}
