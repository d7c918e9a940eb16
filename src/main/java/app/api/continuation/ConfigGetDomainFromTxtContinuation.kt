/*
 * Frame for ConfigApi.getDomainFromTxt, with one more field than its neighbours: besides token,
 * session and request it stores a fileName. invokeSuspend saves the resumed value and re-enters
 * getDomainFromTxt with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "ConfigApi.kt",
    l = [193, 237],
    m = "getDomainFromTxt-gIAlu-s",
    c = "com.video.api.apis.ConfigApi"
)
class ConfigGetDomainFromTxtContinuation(
    val domainChecker: ConfigApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var token: String? = null
    var session: ApiRequest? = null
    var request: Request? = null
    /**
     * invokeSuspend leaves fileName alone, so whatever value was stored before suspending is still
     * present on re-entry.
     */
    var fileName: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = domainChecker.getDomainFromTxt(null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
