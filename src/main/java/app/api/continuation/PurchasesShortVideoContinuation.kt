// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * State for api.purchasesShortVideo across a suspension, with request, HttpRequest and url fields.
 */
@DebugMetadata(c = "com.video.api.apis.MineApi", f = "MineApi.kt", l = [316, 357], m = "purchasesShortVideo-0E7RQCE")
class PurchasesShortVideoContinuation(
    val api: MineApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering so the resumed value or failure is in place when
        // api.purchasesShortVideo runs.
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.purchasesShortVideo(0, 0, this)
        // The marker must go back untouched to signal another suspension.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
