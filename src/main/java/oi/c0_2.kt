package oi

import errors.ErrorCodes

/** Alias for the outlined helper m: the message a failed call shows (ErrorCodes.messageOf). */
object c0_2 {
    @JvmStatic
    fun m(error: Throwable): String = ErrorCodes.messageOf(error)
}
