package app.api.continuation

import com.video.api.apis.CommunityApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun postFavouriteResult(api: CommunityApi): Result<Any?> = api.postFavourite(0L, false)
