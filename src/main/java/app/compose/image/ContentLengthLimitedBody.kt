package app.compose.image

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** Body that skips the first byte of [source] and reports two bytes less than [originalBody]. */
class ContentLengthLimitedBody(private val originalBody: ResponseBody,
                               private val options: DecryptingInterceptor,
                               private val source: BufferedSource) : ResponseBody() {

    override fun source(): BufferedSource {
        // Peeking leaves source unconsumed, so every call starts from the same byte.
        val peeked = source.peek()
        peeked.skip(1L)
        // Each source gets its own counter, so reads stop after contentLength bytes.
        val limited = object : ForwardingSource(peeked) {
            var remaining: Long = 0

            // Reads are clamped to what remains; once it reaches 0 the source reports end.
            public override fun read(sink: Buffer, byteCount: Long): Long = if (remaining <= 0) -1 else super.read(sink, Math.min(byteCount, remaining)).also { remaining -= if (it == -1L) 0 else it }

            override fun close() {
                super.close()
                originalBody.close()
            }
        }
        limited.remaining = contentLength()
        return limited.buffer()
    }

    override fun contentLength(): Long {
        // For example, 10 becomes 8, while 2 or less, including -1, becomes 0.
        return originalBody.contentLength().let { if (it > 2) it - 2 else 0L }
    }

    override fun contentType(): MediaType? {
        return originalBody.contentType()
    }

    // Closes the original directly: a second source() after the first was closed would peek a
    // closed source and throw.
    override fun close() {
        originalBody.close()
    }
}
