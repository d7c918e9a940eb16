/*
 * Keeps the state of AIApi.getOrderList between suspensions by storing its session, request and
 * token, and re-enters getOrderList with this frame whenever invokeSuspend is called.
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
    l = [481, 522],
    m = "getOrderList-yxL6bBk",
    c = "com.video.api.apis.AIApi"
)
class AiGetOrderListContinuation(
    val aiApi: AIApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    var result: Any? = null
    /**
     * label starts at 0 on a fresh frame; invokeSuspend only ORs in the top bit and never clears
     * it itself.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = aiApi.getOrderList(0, 0, 0, 0, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
