package com.video.video

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import app.player.DistancePreloadStatusControl
import app.video.state.VideoState
import com.video.business.videoDetail.PlayInfo
import com.video.business.videoDetail.VideoPlayUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's line fallback and the distance-based preload. */
@RunWith(RobolectricTestRunner::class)
class VideoEngineTest {
    @Test
    fun onlyTheLastLineIsFinalSoAnErrorBeforeItIsRetriedOnTheNext() {
        val lines = PlayInfo(playUrls = listOf(VideoPlayUrl(videoLink = "http://127.0.0.1/media/a.mp4"),
            VideoPlayUrl(videoLink = "http://127.0.0.1/media/b.mp4")))
        lines.currentPlayUrl = lines.playUrls[0]
        val state = VideoState(lines)
        assertFalse(state.resolveMediaSource().isActive)
        state.setErrorMessage("source error")
        assertTrue(state.hasError())

        lines.currentIndex = 1
        lines.currentPlayUrl = lines.playUrls[1]
        assertTrue(state.resolveMediaSource().isActive)
        assertFalse(state.hasError())
        state.releasePlayer()
    }

    @Test
    fun nearerItemsPreloadLongerFastScrollingShortensAndFarOnesNot() {
        val control = DistancePreloadStatusControl()
        control.currentIndex = 5
        assertEquals(200L, control.getTargetPreloadStatus(5).durationMs)
        assertEquals(1000L, control.getTargetPreloadStatus(6).durationMs)
        assertEquals(500L, control.getTargetPreloadStatus(3).durationMs)
        assertEquals(DefaultPreloadManager.PreloadStatus.STAGE_NOT_PRELOADED, control.getTargetPreloadStatus(8).stage)
        control.scrollRatio = 0.9f
        assertEquals(500L, control.getTargetPreloadStatus(4).durationMs)
        control.scrollRatio = 0.7f
        assertEquals(666L, control.getTargetPreloadStatus(6).durationMs)
    }
}
