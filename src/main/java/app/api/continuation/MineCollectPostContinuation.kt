/*
 * Suspension state for MineApi.collectPost. Session, request and token are held as fields, and
 * invokeSuspend stores the delivered value before calling collectPost again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "MineApi.kt",
    l = [316, 357],
    m = "collectPost-0E7RQCE",
    c = "com.video.api.apis.MineApi"
)
class MineCollectPostContinuation(
    val mineApi: MineApi,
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
        // Adding the top bit leaves the low bits as they were: label 1 turns into -2147483647,
        // which is negative, unlike a fresh frame's 0.
        this.label = this.label or Int.MIN_VALUE
        val outcome = mineApi.collectPost(0, 0, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
