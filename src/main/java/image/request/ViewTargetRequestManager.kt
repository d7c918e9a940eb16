/*
 * Per-view state shared by the request disposables: attaching the view re-enqueues the current
 * request with its own loader, and detaching unregisters it.
 */
package image.request

import android.view.View
import kotlinx.coroutines.Job

internal class ViewTargetRequestManager(
    @JvmField val view: View,
) : View.OnAttachStateChangeListener {

    @JvmField var job: Job? = null
    @JvmField var disposable: ViewTargetState? = null
    @JvmField var current: ViewTargetRequestDisposable? = null
    @JvmField var attached = false

    override fun onViewAttachedToWindow(v: View) {
        // With no registered request nothing is enqueued and attached stays unchanged.
        val current = current ?: return
        attached = true
        current.imageLoader.enqueue(current.request)
    }

    override fun onViewDetachedFromWindow(v: View) {
        current?.unregister()
    }
}
