// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Continuation for api.withdrawGameApply; it keeps no HttpRequest field, only request, url and the
 * resumed result.
 */
@DebugMetadata(c = "com.video.api.apis.AIApi", f = "AIApi.kt", l = [481, 516], m = "withdrawGameApply-bMdYcbs")
class WithdrawGameApplyContinuation(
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
        // Every argument except this object is fixed: five nulls and a 0, the same on each resume.
        val outcome = api.withdrawGameApply(null, null, 0, null, null, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
