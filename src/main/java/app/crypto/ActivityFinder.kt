package app.crypto

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityFinder {
    /** The activity behind a context, unwrapping wrappers; null for a context without one. */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
