/*
 * Holds the suspended state of AIApi.getGameGoldAll. When resumed, invokeSuspend records the
 * incoming value, flags label and calls getGameGoldAll again, handing it this frame.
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
    l = [481, 517],
    m = "getGameGoldAll-IoAF18A",
    c = "com.video.api.apis.AIApi"
)
class AiGetGameGoldAllContinuation(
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
        // Setting the sign bit leaves the low bits intact, so a label of 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        val outcome = aiApi.getGameGoldAll(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
