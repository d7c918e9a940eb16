package log

import android.util.Log

/** A debug line to the system log under tag. */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}
