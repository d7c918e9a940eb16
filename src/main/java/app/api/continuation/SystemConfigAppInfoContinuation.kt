/*
 * Frame for SystemConfigHttpApi.appInfo that holds its session, request and token across
 * suspension. invokeSuspend records the resumed value and re-enters appInfo with itself.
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
    m = "appInfo-IoAF18A",
    c = "com.video.api.apis.SystemConfigHttpApi"
)
class SystemConfigAppInfoContinuation(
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
        // label or Int.MIN_VALUE keeps the step bits and adds the sign bit, so 1 becomes
        // -2147483647.
        this.label = this.label or Int.MIN_VALUE
        val outcome = hostDataRepository.appInfo(this)
        // The suspension marker is returned untouched; any other outcome is boxed in Result.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
