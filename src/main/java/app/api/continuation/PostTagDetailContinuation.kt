// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Continuation for api.postTagDetail; completion is the caller's continuation and gets the
 * outcome.
 */
@DebugMetadata(c = "com.video.api.apis.CommunityApi", f = "CommunityApi.kt", l = [401, 436], m = "postTagDetail-gIAlu-s")
class PostTagDetailContinuation(
    val api: CommunityApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Starts at 0; with the sign bit set it reads -2147483648, and the low bits stay 0.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        // The 0L argument is the same on every resume; only this object changes.
        val outcome = api.postTagDetail(0L, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
