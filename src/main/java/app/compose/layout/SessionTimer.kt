package app.compose.layout

import androidx.lifecycle.ViewModel
import app.api.continuation.VideoRepository

object SessionTimer : ViewModel() {

    /**
     * Starts at -1 until a timestamp is assigned; one instance shared by every caller.
     */
    var lastTimestamp: Long = -1L

    /** Records a watched video on the server, stamped with the time it was opened. */
    suspend fun addWatchHistory(videoId: Long) {
        lastTimestamp = System.currentTimeMillis()
        VideoRepository.addWatchedHistory(videoId, lastTimestamp)
    }
}
