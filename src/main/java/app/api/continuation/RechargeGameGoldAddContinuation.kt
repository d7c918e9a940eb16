// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * State for api.rechargeGameGoldAdd across a suspension; it keeps no HttpRequest field.
 */
@DebugMetadata(c = "com.video.api.apis.AIApi", f = "AIApi.kt", l = [481, 516], m = "rechargeGameGoldAdd-0E7RQCE")
class RechargeGameGoldAddContinuation(
    val api: AIApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.rechargeGameGoldAdd(0, 0, this)
        // Returning the marker untouched keeps the caller waiting; wrapping it would hand it on as
        // an ordinary value.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
