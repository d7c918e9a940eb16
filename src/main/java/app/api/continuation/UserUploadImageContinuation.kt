/*
 * Frame for UserApi.uploadImage that holds session, request and token across suspension.
 * invokeSuspend saves the value it is resumed with and calls uploadImage again with this frame.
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
    m = "uploadImage-0E7RQCE",
    c = "com.video.api.apis.UserApi"
)
class UserUploadImageContinuation(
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
        this.label = this.label or Int.MIN_VALUE
        val outcome = userApi.uploadImage(null, null, this)
        // A suspended call returns the COROUTINE_SUSPENDED marker itself; any completed outcome is
        // wrapped in Result before it goes back.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
