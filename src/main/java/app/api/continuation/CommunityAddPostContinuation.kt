/*
 * Resume frame for CommunityApi.addPost. Session and token are parked in fields across suspension,
 * and invokeSuspend re-enters addPost with this frame after storing the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "CommunityApi.kt",
    l = [401, 436],
    m = "addPost-gIAlu-s",
    c = "com.video.api.apis.CommunityApi"
)
class CommunityAddPostContinuation(
    val postRepository: CommunityApi,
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
        val outcome = postRepository.addPost(null, this)
        // A suspended outcome goes back as the bare marker so callers can tell a pause from a
        // finished value; any other outcome is wrapped in Result.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
