package app.api.continuation

import com.video.api.apis.VideoApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun shortVideoFavouriteResult(api: VideoApi): Result<Any?> = api.setShortVideoFavourite(0L, false)
