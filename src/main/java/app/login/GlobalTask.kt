package app.login

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias GlobalTaskHandler = ChannelExceptionHandler

/** Reports the install's channel and inviter once, in the background. */
class GlobalTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.tryUpUserChannel()
}
