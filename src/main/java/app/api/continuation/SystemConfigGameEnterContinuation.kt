/*
 * Lets SystemConfigHttpApi.gameEnterFromSollaRel resume after a pause. invokeSuspend records the
 * delivered value, flags label and calls gameEnterFromSollaRel again with this frame, then returns
 * COROUTINE_SUSPENDED as is or the outcome wrapped in Result.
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
    m = "gameEnterFromSollaRel-IoAF18A",
    c = "com.video.api.apis.SystemConfigHttpApi"
)
/**
 * Frame for gameEnterFromSollaRel. Session, request and token are saved here so they outlive
 * each suspension.
 */
class SystemConfigGameEnterContinuation(
    val hostDataRepository: SystemConfigHttpApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    /**
     * result holds whatever the last resume delivered, whether a success value or a failure
     * wrapper.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is added, so the low bits keep the step: label 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        val outcome = hostDataRepository.gameEnterFromSollaRel(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
