/*
 * Picks the delegate that tracks a request's deferred result. For an ImageViewTarget, the state
 * lives in the view's request manager. Other targets get a BaseRequestDelegate that wraps the
 * deferred.
 */
package app.imageloader

import android.os.Looper
import image.request.BaseRequestDelegate
import image.request.ImageRequest
import app.imageloader.RequestDelegate
import image.request.ViewRequestManagers
import image.request.ViewTargetState
import kotlinx.coroutines.Deferred

internal fun getOrCreateRequestDelegate(
    request: ImageRequest,
    flow: Deferred<ImageResult>
): RequestDelegate {
    val target = request.target
    return if (target is ImageViewTarget) {
        val requestManager = ViewRequestManagers.getRequestManager(target.view)
        // Locking the manager makes the check-and-replace of its disposable atomic when several
        // calls hit the same view.
        synchronized(requestManager) {
            var disposable = requestManager.disposable
            // Reuse the current delegate only when restarting on the main thread.
            if (disposable != null &&
                Looper.myLooper() == Looper.getMainLooper() && requestManager.attached
            ) {
                // Clearing attached means a later call cannot reuse this delegate again until
                // attached is set once more.
                requestManager.attached = false
                disposable.flow = flow
            } else {
                // The previous job is cancelled before the delegate is replaced, so the old
                // request cannot keep running next to the new one.
                requestManager.job?.cancel()
                requestManager.job = null
                disposable = ViewTargetState(
                    requestManager.view,
                    flow
                )
                requestManager.disposable = disposable
            }
            disposable
        }
    } else {
        BaseRequestDelegate(flow)
    }
}
