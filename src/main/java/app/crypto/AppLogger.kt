package app.crypto

import android.util.Log

/** The app's log: a tag and a message to logcat. debug and D are other callers' names for d. */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) = log(tag, message)

    @JvmStatic
    fun debug(tag: String, message: String) = log(tag, message)

    @JvmStatic
    fun D(tag: String, message: String) = log(tag, message)

    @JvmStatic
    fun e(tag: String, message: String, e: Throwable? = null) {
        Log.e(tag, message, e)
    }
}
