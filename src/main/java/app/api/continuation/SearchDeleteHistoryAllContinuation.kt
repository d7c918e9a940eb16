/*
 * Holds SearchHttpApi.deleteSearchHistoryAll between suspensions. Session and token outlive each
 * pause, and invokeSuspend stores the resumed value and re-enters deleteSearchHistoryAll with this
 * frame.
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
    m = "deleteSearchHistoryAll-IoAF18A",
    c = "com.video.api.apis.SearchHttpApi"
)
class SearchDeleteHistoryAllContinuation(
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
        this.result = result.value
        // The OR only sets the sign bit: a label of 2 becomes -2147483646, and the step number
        // stays readable in the low bits.
        this.label = this.label or Int.MIN_VALUE
        val outcome = searchRepository.deleteSearchHistoryAll(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
