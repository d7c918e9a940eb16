package app.api.continuation

import com.video.api.apis.CommunityApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun postCommentListResult(api: CommunityApi): Result<Any?> = api.postCommentList(0L, null, 0, 0)
