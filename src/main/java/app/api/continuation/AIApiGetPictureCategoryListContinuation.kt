package app.api.continuation

import com.video.api.apis.AIApi

// 无参数：直接调用。
suspend fun getPictureCategoryListResult(api: AIApi): Result<Any?> = api.getPicCategories()
