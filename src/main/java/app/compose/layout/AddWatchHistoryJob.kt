/*
 * Stores a watch-history entry for a video, widening its id to Long.
 */
package app.compose.layout

import app.api.continuation.VideoRepository

suspend fun AddWatchHistoryJob(videoId: Int, timestamp: Long) {
    VideoRepository.addWatchedHistory(videoId.toLong(), timestamp)
}
