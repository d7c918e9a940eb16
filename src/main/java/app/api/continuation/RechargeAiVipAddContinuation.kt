// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * State for api.rechargeAiVipAdd across a suspension; completion gets the outcome once the call
 * ends without suspending.
 */
@DebugMetadata(c = "com.video.api.apis.AIApi", f = "AIApi.kt", l = [481, 516], m = "rechargeAiVipAdd-0E7RQCE")
class RechargeAiVipAddContinuation(
    val api: AIApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * 0 on a fresh object; setting the sign bit turns 0 into Int.MIN_VALUE, -2147483648, and
     * leaves the low bits at 0.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.rechargeAiVipAdd(0, 0, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
