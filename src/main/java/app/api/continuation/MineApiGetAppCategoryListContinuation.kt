package app.api.continuation

import com.video.api.apis.MineApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun getAppCategoryListResult(api: MineApi): Result<Any?> = api.getAvailableWelfareCategories(false)
