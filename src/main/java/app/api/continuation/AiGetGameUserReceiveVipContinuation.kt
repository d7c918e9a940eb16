/*
 * Lets AIApi.getGameUserReceiveVip resume. Each invokeSuspend stores the delivered value in
 * result, marks label and re-enters getGameUserReceiveVip with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "AIApi.kt",
    l = [481, 516],
    m = "getGameUserReceiveVip-IoAF18A",
    c = "com.video.api.apis.AIApi"
)
class AiGetGameUserReceiveVipContinuation(
    val aiApi: AIApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var token: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value holds either the success value or the failure wrapper, so a failed step is
        // stored here as well.
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = aiApi.getGameUserReceiveVip(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
