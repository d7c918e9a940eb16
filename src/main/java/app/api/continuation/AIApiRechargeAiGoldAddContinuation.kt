package app.api.continuation

import com.video.api.apis.AIApi

// 以占位参数调用接口，直接返回其 Result。
suspend fun rechargeAiGoldAddResult(api: AIApi): Result<Any?> = api.aiGoldCharge(0, 0)
