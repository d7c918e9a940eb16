package oi

import errors.ErrorCodes

/** Alias for the outlined helpers m (the message a failed call shows, ErrorCodes.messageOf) and g. */
object c0_2 {
    @JvmStatic
    fun m(error: Throwable): String = ErrorCodes.messageOf(error)

    /** The outlined g: the code a failed playback logs (its errorCode). */
    @JvmStatic
    fun g(error: androidx.media3.common.PlaybackException): Int = error.errorCode
}
