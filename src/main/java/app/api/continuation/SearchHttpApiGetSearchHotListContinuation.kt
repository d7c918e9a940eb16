package app.api.continuation

import com.video.api.apis.SearchHttpApi

// 无参数：直接调用。
suspend fun getSearchHotListResult(api: SearchHttpApi): Result<Any?> = api.getHotSearchList()
