/*
 * Resumption frame for UserApi.vipConfigurationAll. Session, request and token outlive each
 * suspension here, and invokeSuspend re-enters vipConfigurationAll with this object after
 * recording the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "UserApi.kt",
    l = [556, 592],
    m = "vipConfigurationAll-IoAF18A",
    c = "com.video.api.apis.UserApi"
)
class UserVipConfigurationAllContinuation(
    val userApi: UserApi,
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
        // Sets only the top bit, so label 1 reads -2147483647 afterwards while its low bits still
        // say 1.
        this.label = this.label or Int.MIN_VALUE
        val outcome = userApi.vipConfigurationAll(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
