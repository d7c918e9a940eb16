package app.api.continuation

import com.video.api.apis.AIApi

// 无参数：直接调用。
suspend fun getVideoCategoryListResult(api: AIApi): Result<Any?> = api.getFaceTemplateCategories()
