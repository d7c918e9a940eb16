// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.api.ApiRequest

/**
 * State for api.postTagFollow across a suspension; completion receives the outcome once a call
 * ends without suspending.
 */
@DebugMetadata(c = "com.video.api.apis.CommunityApi", f = "CommunityApi.kt", l = [401, 436], m = "postTagFollow-0E7RQCE")
class PostTagFollowContinuation(
    val api: CommunityApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var apiRequest: ApiRequest? = null
    var url: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the saved state.
        label = label or Int.MIN_VALUE
        val outcome = api.postTagFollow(0L, false, this)
        // Handing back the marker unchanged keeps the caller waiting for a later resume.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
