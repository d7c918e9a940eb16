package app.api.continuation

import com.video.api.apis.SearchHttpApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun postHotListResult(api: SearchHttpApi): Result<Any?> = api.getTopViewPosts(0, 0)
