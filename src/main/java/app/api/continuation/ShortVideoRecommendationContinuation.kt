// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import com.video.api.param.SearchVideoBody
import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

@DebugMetadata(c = "com.video.api.apis.SearchHttpApi", f = "SearchHttpApi.kt", l = [225, 269], m = "shortVideoRecommendation-gIAlu-s")
class ShortVideoRecommendationContinuation(
    val api: SearchHttpApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Of the frames shown, only this one has a SearchVideoBody slot alongside the request and url
     * slots.
     */
    var body: SearchVideoBody? = null
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so the value or exception delivered on resume is on this frame
        // when the method runs again.
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        // Re-enters with this same frame instead of a new one, so label and the stored fields
        // carry over.
        val outcome = api.shortVideoRecommendation(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // A finished call is wrapped as success, and an exception thrown by the call leaves
        // invokeSuspend instead of becoming a failure Result here.
        return Result.success(outcome)
    }
}
