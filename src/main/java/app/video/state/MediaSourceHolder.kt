package app.video.state

import androidx.media3.exoplayer.source.BaseMediaSource

/**
 * Pairs a media source (null when none resolves) with its address and an active flag.
 */
class MediaSourceHolder(
    val uri: Any?,
    val source: BaseMediaSource?,
    val isActive: Boolean
)
