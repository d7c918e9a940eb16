// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * State for api.vipConfigAll across a suspension; request, HttpRequest and url start null on a
 * fresh object.
 */
@DebugMetadata(c = "com.video.api.apis.AIApi", f = "AIApi.kt", l = [481, 517], m = "vipConfigAll-IoAF18A")
class VipConfigAllContinuation(
    val api: AIApi,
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
        val outcome = api.vipConfigAll(this)
        // Only the marker means another suspension; it is returned as is, and any other outcome
        // ends this resume.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
