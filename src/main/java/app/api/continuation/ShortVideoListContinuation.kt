// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Continuation for api.shortVideoList; request, HttpRequest and url are kept so they survive a
 * suspension.
 */
@DebugMetadata(c = "com.video.api.apis.VideoApi", f = "VideoApi.kt", l = [485, 528], m = "shortVideoList-hUnOzRk")
class ShortVideoListContinuation(
    val api: VideoApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        // All five value arguments are fixed, four zeros and false, on every resume; only this
        // object changes.
        val outcome = api.shortVideoList(0, 0, 0, 0, false, this)
        // The marker passed back unchanged means the call suspended again.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
