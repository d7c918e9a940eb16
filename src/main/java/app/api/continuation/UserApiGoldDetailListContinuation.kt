package app.api.continuation

import com.video.api.apis.UserApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun goldDetailListResult(api: UserApi): Result<Any?> = api.getGoldDetailList(0, 0, 0)
