/*
 * Streams a file as an OkHttp request body and reports upload progress, as a whole percentage
 * after each chunk, to an UploadProgressScaler.
 */
package app.api.continuation

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source
import upload.UploadProgressScaler

class FileRequestBody(
    val file: File,
    val progressListener: UploadProgressScaler
) : RequestBody() {
    override fun contentType(): MediaType? {
        return "video/*".toMediaType()
    }

    override fun contentLength(): Long {
        return this.file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        this.file.source().use { source ->
        var totalRead: Long = 0
        val buffer: Buffer = Buffer()
        while (true) {
            val read: Long = source.read(buffer, 8192L)
            if (read == -1L) {
                break
            }
            sink.write(buffer, read)
            totalRead += read
            // The percentage is truncated toward zero: 8192 bytes of a 20000-byte file gives
            // 40.96, reported as 40. An empty file reads -1 at once, so this division never
            // happens.
            val progress = (totalRead.toFloat() / this.file.length() * 100).toInt()
            this.progressListener.invoke(progress)
        }
        }
    }
}
