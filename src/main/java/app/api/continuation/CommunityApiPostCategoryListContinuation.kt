package app.api.continuation

import com.video.api.apis.CommunityApi

// 无参数：直接调用。
suspend fun postCategoryListResult(api: CommunityApi): Result<Any?> = api.getPostCategories()
