/*
 * Lets ComicsApi.toggleFavourite suspend and resume. Its working values sit in session, request
 * and token, and each resume re-enters toggleFavourite passing this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import okhttp3.Request

@DebugMetadata(
    f = "ComicsApi.kt",
    l = [299, 334],
    m = "toggleFavourite-0E7RQCE",
    c = "com.video.api.apis.ComicsApi"
)
class ComicsToggleFavouriteContinuation(
    val comicRepository: ComicsApi,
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
        val outcome = comicRepository.toggleFavourite(0L, false, this)
        // Checked with === against the COROUTINE_SUSPENDED marker; anything else, including null,
        // is boxed in Result.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
