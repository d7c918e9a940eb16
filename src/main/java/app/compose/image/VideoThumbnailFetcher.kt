/*
 * Turns a video address into an image for Coil. MediaMetadataRetriever pulls a frame near the
 * start, the frame is encoded as PNG in memory, and the bytes are returned as a buffered image
 * source.
 */
package app.compose.image

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.FileSystem

/**
 * 影片抓取器，负责从视频文件中提取第一帧作为缩略图
 */
class VideoThumbnailFetcher(
    private val context: Context,  // To access the context
    private val data: Any,          // The video data
    options: Options                // Options for the request
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // The retriever does blocking I/O and decoding, so the work runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                val url = (data as? coil3.Uri)?.toString()
                retriever.setDataSource(context, Uri.parse(url))
                // OPTION_CLOSEST_SYNC returns the sync frame nearest time zero; a null frame
                // becomes an exception, which fails the load.
                val bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?: throw Exception("Failed to retrieve frame from video")

                val outputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val byteArray = outputStream.toByteArray()

                val buffer = Buffer().write(byteArray)
                // 返回抓取结果
                SourceFetchResult(ImageSource(buffer, FileSystem.SYSTEM), "image/png", DataSource.DISK)
            } finally {
                // Release runs on success and on failure, freeing the retriever's native
                // resources.
                retriever.release()
            }
        }
    }
}
