/*
 * Suspension frame for ComicsApi.searchComicList. invokeSuspend saves the delivered value, sets
 * the top bit of label and calls searchComicList again with this object, then returns
 * COROUTINE_SUSPENDED unchanged or the outcome wrapped in Result.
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
    l = [299, 340],
    m = "searchComicList-yxL6bBk",
    c = "com.video.api.apis.ComicsApi"
)
class ComicsSearchComicListContinuation(
    val comicRepository: ComicsApi,
    completion: ContinuationImpl?
) : ContinuationImpl(
    completion
) {
    /**
     * These fields hold searchComicList's session, request and token while it is suspended,
     * because a suspend method's own locals do not outlive a suspension.
     */
    var session: ApiRequest? = null
    var request: Request? = null
    var token: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val outcome = comicRepository.searchComicList(0, 0, null, null, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result(outcome)
    }
}
