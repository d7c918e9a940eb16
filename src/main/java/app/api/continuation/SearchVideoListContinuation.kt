// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import http.HttpRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * Keeps the request, HttpRequest, url and resumed result for api.searchVideoList while it is
 * suspended.
 */
@DebugMetadata(c = "com.video.api.apis.SearchHttpApi", f = "SearchHttpApi.kt", l = [225, 266], m = "searchVideoList-gIAlu-s")
class SearchVideoListContinuation(
    val api: SearchHttpApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var httpRequest: HttpRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored first so the resumed value or failure is already on this object when the api
        // method runs with it.
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.searchVideoList(null, this)
        // Handing back the marker unchanged tells the caller this call suspended again.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
