// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Continuation for api.shortVideoType, which takes no argument but this object; its fields carry
 * state across a suspension.
 */
@DebugMetadata(c = "com.video.api.apis.VideoApi", f = "VideoApi.kt", l = [485, 539], m = "shortVideoType-IoAF18A")
class ShortVideoTypeContinuation(
    val api: VideoApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Set first so the resumed value or failure is already here when api.shortVideoType runs.
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.shortVideoType(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
