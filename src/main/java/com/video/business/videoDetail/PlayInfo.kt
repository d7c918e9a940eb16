package com.video.business.videoDetail

import com.base.utils.ImgCdnType
import com.base.utils.VideoCdnType
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A video's cover and play addresses (fields follow PlayInfoJsonAdapter). */
@JsonClass(generateAdapter = true)
@Parcelize
data class PlayInfo(
    @ImgCdnType val cover: String = "",
    val playUrls: List<VideoPlayUrl> = emptyList(),
) : Parcelable {
    /** The line being played (currentPlayUrl): an index into playUrls. */
    var currentIndex: Int = 0
    var title: String = ""
    var currentPlayUrl: VideoPlayUrl = VideoPlayUrl()

    /** Back to the first line: the next media source is built from it. */
    fun reset() {
        currentIndex = 0
        currentPlayUrl = playUrls.firstOrNull() ?: VideoPlayUrl()
    }

    /** On to the next line after a failed one (the last line stays). */
    fun changeMediaSource() {
        currentIndex = (currentIndex + 1).coerceAtMost(playUrls.size - 1).coerceAtLeast(0)
        currentPlayUrl = playUrls.getOrNull(currentIndex) ?: VideoPlayUrl()
    }
}

/** One play address and its preview (fields follow VideoPlayUrlJsonAdapter). */
@Parcelize
@JsonClass(generateAdapter = true)
data class VideoPlayUrl(
    val x: Int = 0,
    val y: Int = 0,
    @VideoCdnType val videoLink: String = "",
    @VideoCdnType val previewVideoLink: String = "",
) : Parcelable {
    val label: String get() = "${x}x$y"
    fun url(): String = videoLink
}
