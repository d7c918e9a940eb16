/*
 * Suspension frame for SearchHttpApi.getSearchHistoryList. Session, request and token are kept in
 * fields, and each invokeSuspend records the value and re-enters getSearchHistoryList with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "SearchHttpApi.kt",
    l = [225, 261],
    m = "getSearchHistoryList-IoAF18A",
    c = "com.video.api.apis.SearchHttpApi"
)
class SearchGetHistoryListContinuation(
    val searchRepository: SearchHttpApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    var result: Any? = null
    /**
     * label is 0 on a fresh frame; invokeSuspend only ever adds the top bit to it and does not
     * clear it.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = searchRepository.getSearchHistoryList(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
