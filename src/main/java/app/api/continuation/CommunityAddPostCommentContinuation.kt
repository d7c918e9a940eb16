/*
 * Frame for CommunityApi.addPostComment that keeps its session and token while it waits.
 * invokeSuspend stores the resumed value and calls addPostComment again with this frame.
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
    m = "addPostComment-yxL6bBk",
    c = "com.video.api.apis.CommunityApi"
)
class CommunityAddPostCommentContinuation(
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
        // Only the sign bit changes here, so label 3 becomes -2147483645 and the step number in
        // the low bits is preserved.
        this.label = this.label or Int.MIN_VALUE
        val outcome = postRepository.addPostComment(0L, null, null, null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
