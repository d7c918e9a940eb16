/*
 * Links a request aimed at a view to that view's shared manager and an optional Lifecycle. start()
 * adds this object and the target as lifecycle observers and makes this the manager's current
 * request, unregistering the previous one. unregister() cancels the job and removes those
 * observers. restart() lets attached views through; for a detached view it records itself as
 * current so that attaching re-enqueues it, then throws. onDestroy schedules clearing of the
 * current request on the main thread.
 */
package image.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.imageloader.ImageLoader
import image.target.Target
import image.util.awaitLifecycle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ViewTargetRequestDisposable(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    private val target: Target<*>,
    private val lifecycle: Lifecycle?,
    private val job: Job,
) : RequestLifecycle, DefaultLifecycleObserver {

    override fun restart() {
        // Cancel while the view is detached; attaching it enqueues the request again.
        if (target.view.isAttachedToWindow) return
        val requestManager = target.view.requestManager
        requestManager.current?.unregister()
        requestManager.current = this
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override suspend fun await() {
        val lifecycle = this.lifecycle
        if (lifecycle != null) {
            awaitLifecycle(lifecycle)
        }
    }

    fun unregister() {
        job.cancel()
        val lifecycle = lifecycle
        if (target is LifecycleObserver && lifecycle != null) {
            lifecycle.removeObserver(target)
        }
        lifecycle?.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val requestManager = target.view.requestManager
        synchronized(requestManager) {
            requestManager.job?.cancel()
            // Any pending cleanup is cancelled first. The new one runs on the main thread, at once
            // if already there, and unregisters and clears whichever request is current when it
            // executes.
            requestManager.job = GlobalScope.launch(Dispatchers.Main.immediate) {
                requestManager.current?.unregister()
                requestManager.current = null
            }
            requestManager.disposable = null
        }
    }

    override fun start() {
        val lifecycle = lifecycle
        lifecycle?.addObserver(this)
        // The target is removed and re-added so it is registered only once and comes after this
        // disposable in observer order.
        if (target is LifecycleObserver && lifecycle != null) {
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        val requestManager = target.view.requestManager
        requestManager.current?.unregister()
        requestManager.current = this
    }
}
