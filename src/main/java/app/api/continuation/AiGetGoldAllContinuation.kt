/*
 * Carries AIApi.getGoldAll across suspension. The method's session, request and token live in
 * these fields, and invokeSuspend feeds each resumed value back by calling getGoldAll with this
 * frame.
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
    m = "getGoldAll-IoAF18A",
    c = "com.video.api.apis.AIApi"
)
class AiGetGoldAllContinuation(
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
        // OR with Int.MIN_VALUE only adds the top bit: label 2 becomes -2147483646, and its lower
        // bits still give 2.
        this.label = this.label or Int.MIN_VALUE
        val outcome = aiApi.getGoldAll(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
