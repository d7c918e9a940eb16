/*
 * Suspension state for SystemConfigHttpApi.getVipEntranceContentUpdateConfig. Session, request and
 * token stay in fields while it waits, and invokeSuspend calls the method again with this frame
 * once resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "SystemConfigHttpApi.kt",
    l = [176, 212],
    m = "getVipEntranceContentUpdateConfig-IoAF18A",
    c = "com.video.api.apis.SystemConfigHttpApi"
)
class SystemConfigVipEntranceContinuation(
    val hostDataRepository: SystemConfigHttpApi,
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
        // The OR keeps the existing step bits and adds the sign bit, so label 3 becomes
        // -2147483645 and a resumed frame holds a negative label after this line.
        this.label = this.label or Int.MIN_VALUE
        val outcome = hostDataRepository.getVipEntranceContentUpdateConfig(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
