package app.network

import e6.r_2
import tj.f_2

/** Writes this body into a new buffer and closes the body. */
suspend fun r_2.readBuffer(): f_2 {
    // use closes the body even when writing into the buffer throws.
    return use { body -> f_2().also { body.b(it) } }
}
