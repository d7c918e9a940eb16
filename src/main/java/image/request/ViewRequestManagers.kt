/*
 * Gives each View a single ViewTargetRequestManager kept in a view tag, creating it on first
 * access and registering it for attach and detach callbacks.
 */
package image.request

import android.view.View
import app.R

internal val View.requestManager: ViewTargetRequestManager
    get() {
        val view = this
        // Check the tag first.
        val existing = view.getTag(R.id.coil3_request_manager)
        if (existing is ViewTargetRequestManager) return existing

        // Fallback to using a lock.
        return synchronized(view) {
            // Re-read under the view's lock so that two threads passing the unlocked check
            // together do not both create and register a manager.
            val doubleCheck = view.getTag(R.id.coil3_request_manager)
            if (doubleCheck is ViewTargetRequestManager) {
                doubleCheck
            } else {
                ViewTargetRequestManager(view).apply {
                    view.addOnAttachStateChangeListener(this)
                    view.setTag(R.id.coil3_request_manager, this)
                }
            }
        }
    }
