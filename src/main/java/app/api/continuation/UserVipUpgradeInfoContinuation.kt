/*
 * Frame for UserApi.vipConfigurationUpgradeInfo that saves its session, request and token between
 * suspensions. It calls the method again with itself whenever invokeSuspend delivers a value.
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
    l = [556, 591],
    m = "vipConfigurationUpgradeInfo-IoAF18A",
    c = "com.video.api.apis.UserApi"
)
class UserVipUpgradeInfoContinuation(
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
        this.label = this.label or Int.MIN_VALUE
        val outcome = userApi.vipConfigurationUpgradeInfo(this)
        // The outcome is compared by identity with the suspension marker: a pause is passed up
        // bare, and a finished outcome is boxed in Result.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
