// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Frame for the suspending api.agentGoldWithdrawMethodsAll; the metadata ties it to that method
 * name and its source lines for debuggers and stack traces.
 */
@DebugMetadata(c = "com.video.api.apis.ShareApi", f = "ShareApi.kt", l = [197, 233], m = "agentGoldWithdrawMethodsAll-IoAF18A")
class AgentGoldWithdrawMethodsAllContinuation(
    val api: ShareApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * State index in the suspending method; invokeSuspend sets its top bit before re-entry, so for
     * example 1 becomes 1 or Int.MIN_VALUE, which is -2147483647.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.agentGoldWithdrawMethodsAll(this)
        // COROUTINE_SUSPENDED is passed up unchanged, so the caller suspends as well.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
