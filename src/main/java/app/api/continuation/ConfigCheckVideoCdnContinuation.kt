/*
 * Frame for ConfigApi.checkVideoCdn that stores the resumed value, marks label and re-enters
 * checkVideoCdn with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.continuation

import app.api.ApiRequest
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "ConfigApi.kt",
    l = [191, 227],
    m = "checkVideoCdn",
    c = "com.video.api.apis.ConfigApi"
)
class ConfigCheckVideoCdnContinuation(
    val domainChecker: ConfigApi,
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
        // Unlike the other frames in this package, this one returns the callee's outcome directly,
        // without comparing it to COROUTINE_SUSPENDED or wrapping it in Result.
        return domainChecker.checkVideoCdn(null, this)
    }
}
