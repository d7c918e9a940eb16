package app.compose.image

import hj.e0_2
import hj.t_2
import tj.f_2
import tj.h_2
import tj.n_2

/** Body that skips the first byte of [source] and reports two bytes less than [originalBody]. */
class ContentLengthLimitedBody(private val originalBody: e0_2,
                               private val options: DecryptingInterceptor,
                               private val source: h_2) : e0_2() {

    override fun A0(): h_2 {
        // Peeking leaves source unconsumed, so every call starts from the same byte.
        val peeked = source.peek()
        peeked.J(1L)
        // Each source gets its own counter, so reads stop after contentLength bytes.
        val limited = object : n_2(peeked) {
            var remaining: Long = 0

            // Reads are clamped to what remains; once it reaches 0 the source reports end.
            public override fun b0(sink: f_2, byteCount: Long): Long = if (remaining <= 0) -1 else super.b0(sink, Math.min(byteCount, remaining)).also { remaining -= if (it == -1L) 0 else it }
        }
        limited.remaining = b()
        return b2.c_2.n(limited)
    }

    override fun b(): Long {
        // For example, 10 becomes 8, while 2 or less, including -1, becomes 0.
        return originalBody.b().let { if (it > 2) it - 2 else 0L }
    }

    override fun e(): t_2? {
        return originalBody.e()
    }
}
