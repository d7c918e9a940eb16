/*
 * Keeps SystemConfigHttpApi.getAdvertiseList resumable. Its session, request and token live in
 * these fields, and invokeSuspend saves the delivered value before calling getAdvertiseList again
 * with this frame.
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
    m = "getAdvertiseList-IoAF18A",
    c = "com.video.api.apis.SystemConfigHttpApi"
)
class SystemConfigAdvertiseListContinuation(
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
        this.label = this.label or Int.MIN_VALUE
        // Passing this frame rather than a new one lets getAdvertiseList read back the fields it
        // stored before suspending. A suspended outcome is returned bare, and any other is wrapped
        // in Result.
        val outcome = hostDataRepository.getAdvertiseList(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
