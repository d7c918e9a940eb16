package app.video.state

import androidx.media3.exoplayer.source.BaseMediaSource

/**
 * Pairs a media source with its key and an active flag.
 */
class MediaSourceHolder(
    val key: Comparable<*>,
    val source: BaseMediaSource,
    val isActive: Boolean
)
