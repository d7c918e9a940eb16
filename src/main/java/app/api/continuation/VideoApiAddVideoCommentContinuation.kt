package app.api.continuation

import com.video.api.apis.VideoApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun addVideoCommentResult(api: VideoApi): Result<Any?> = api.addVideoComment(0L, null, null, null)
