/*
 * Frame for ProfileQueryApi.useMoneyQuery that keeps session and token across suspension. Once
 * resumed, it records the value and re-enters useMoneyQuery with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "ProfileQueryApi.kt",
    l = [136, 172],
    m = "useMoneyQuery-0E7RQCE",
    c = "com.video.api.apis.ProfileQueryApi"
)
class ProfileUseMoneyQueryContinuation(
    val profileQueryApi: ProfileQueryApi,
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
        this.label = this.label or Int.MIN_VALUE
        // COROUTINE_SUSPENDED is compared by reference and handed back unchanged, so the pause
        // reaches the caller; a completed outcome comes back boxed in Result.
        val outcome = profileQueryApi.useMoneyQuery(null, null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
