package app.splash

import app.crypto.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The splash's side work: the CDN check runs on ImageVideoDomainVm, the other preloads on SplashViewModelHolder. */
typealias Preloader = ImageVideoDomainVm
typealias PreloadExceptionHandler = DomainErrorHandler
typealias BackgroundVm = SplashViewModelHolder

fun ImageVideoDomainVm.finish() = AppLogger.log("domain", "splash preload end")

/** Picks the fastest image and video CDN from the host data. */
class PreloadTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DomainCheckCoroutine.check()
}

/** Loads the categories, recommended apps, welfare ads and host data the main screen shows first. */
class BackgroundTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.load()
}
