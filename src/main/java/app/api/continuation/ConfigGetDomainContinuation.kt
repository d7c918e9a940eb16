/*
 * Keeps ConfigApi.getDomain's session, request and token alive while it is suspended.
 * invokeSuspend records the value it is resumed with and calls getDomain again using this frame.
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
    l = [233, 273],
    m = "getDomain-IoAF18A",
    c = "com.video.api.apis.ConfigApi"
)
class ConfigGetDomainContinuation(
    val domainChecker: ConfigApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // getDomain receives this same object rather than a new frame, so the fields set before
        // suspending are still there on re-entry.
        val outcome = domainChecker.getDomain(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
