/*
 * Resumption frame for SystemConfigHttpApi.systemConfigCommon. Session, request and token are
 * saved here between suspensions, and invokeSuspend re-enters systemConfigCommon with this frame
 * after storing the value it was resumed with.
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
    l = [176, 211],
    m = "systemConfigCommon-IoAF18A",
    c = "com.video.api.apis.SystemConfigHttpApi"
)
class SystemConfigCommonContinuation(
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
        // Stores the success value or, on failure, the object carrying the exception; both go into
        // the same result field.
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = hostDataRepository.systemConfigCommon(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
