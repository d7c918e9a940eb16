// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Continuation for api.purchasesPost; completion, the caller's continuation, gets the outcome once
 * a call returns without suspending.
 */
@DebugMetadata(c = "com.video.api.apis.MineApi", f = "MineApi.kt", l = [316, 357], m = "purchasesPost-0E7RQCE")
class PurchasesPostContinuation(
    val api: MineApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * A label of 3 becomes -2147483645 once the sign bit is set; its low bits still read 3.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.purchasesPost(0, 0, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
