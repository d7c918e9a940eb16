/*
 * Suspension frame for UserApi.withdrawList. Session, request and token are kept here while it
 * waits, and invokeSuspend stores the resumed value and re-enters withdrawList with this frame.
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
    l = [556, 597],
    m = "withdrawList-0E7RQCE",
    c = "com.video.api.apis.UserApi"
)
class UserWithdrawListContinuation(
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
        // The OR adds the sign bit and leaves the step bits alone, so label 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        val outcome = userApi.withdrawList(0, 0, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
