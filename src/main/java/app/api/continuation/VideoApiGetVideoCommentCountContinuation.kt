package app.api.continuation

import com.video.api.apis.VideoApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun getVideoCommentCountResult(api: VideoApi): Result<Any?> = api.getCommentCount(0L)
