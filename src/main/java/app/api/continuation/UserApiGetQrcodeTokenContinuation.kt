package app.api.continuation

import com.video.api.apis.UserApi

// 无参数：直接调用。
suspend fun getQrcodeTokenResult(api: UserApi): Result<Any?> = api.getQrcodeToken()
