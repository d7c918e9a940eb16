/*
 * Resumption frame for SearchHttpApi.addSearchHistory. The method's session and token are saved
 * here, and invokeSuspend calls addSearchHistory again with this frame once a value arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "SearchHttpApi.kt",
    l = [225, 260],
    m = "addSearchHistory-gIAlu-s",
    c = "com.video.api.apis.SearchHttpApi"
)
class SearchAddHistoryContinuation(
    val searchRepository: SearchHttpApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var token: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value is either the success value itself or, for a failure, the wrapper that
        // carries the exception, so failures are stored too.
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = searchRepository.addSearchHistory(null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
