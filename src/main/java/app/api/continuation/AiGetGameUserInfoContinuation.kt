/*
 * Resumption frame for AIApi.getGameUserInfo. Session, request and token are kept as fields so
 * their values survive from one entry into getGameUserInfo to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "AIApi.kt",
    l = [481, 516],
    m = "getGameUserInfo-IoAF18A",
    c = "com.video.api.apis.AIApi"
)
class AiGetGameUserInfoContinuation(
    val aiApi: AIApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = aiApi.getGameUserInfo(this)
        // COROUTINE_SUSPENDED is passed up unchanged, matched by identity, so the caller keeps
        // waiting; any other outcome is wrapped in Result.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
