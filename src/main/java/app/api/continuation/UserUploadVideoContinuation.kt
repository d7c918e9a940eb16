/*
 * Keeps UserApi.uploadVideo resumable, with session, request and token saved in fields. Each
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters uploadVideo with
 * this frame.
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
    l = [505, 541],
    m = "uploadVideo-yxL6bBk",
    c = "com.video.api.apis.UserApi"
)
class UserUploadVideoContinuation(
    val userApi: UserApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    /**
     * Written on every resume before uploadVideo is re-entered, so it holds the latest delivered
     * value or failure wrapper.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = userApi.uploadVideo(null, null, null, 0L, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
