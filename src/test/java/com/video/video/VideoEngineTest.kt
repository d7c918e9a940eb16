/*
 * Checks three player parts directly, with no server and no compose rule. The first test drives a
 * VideoState over a two-line PlayInfo, the second a DistancePreloadStatusControl's target statuses
 * around a current index, and the third a VipState reel across pages. The first and third tests
 * release or stop the players they create.
 */
package com.video.video

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.test.core.app.ApplicationProvider
import app.player.DistancePreloadStatusControl
import app.player.VipState
import app.video.state.VideoState
import com.video.business.videoDetail.PlayInfo
import com.video.business.videoDetail.VideoPlayUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's line fallback, the distance-based preload and the short-video reel's players. */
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

        // The index and the URL are moved together so both name the last line; then the source is
        // active and the earlier error is cleared.
        lines.currentIndex = 1
        lines.currentPlayUrl = lines.playUrls[1]
        assertTrue(state.resolveMediaSource().isActive)
        assertFalse(state.hasError())
        state.releasePlayer()
    }

    @Test
    fun nearerItemsPreloadLongerFastScrollingShortensAndFarOnesNot() {
        val control = DistancePreloadStatusControl()
        // Around index 5, the item itself gets 200 ms, one ahead gets 1000 ms and two behind gets
        // 500 ms. Three ahead (8) is not preloaded.
        control.currentIndex = 5
        assertEquals(200L, control.getTargetPreloadStatus(5).durationMs)
        assertEquals(1000L, control.getTargetPreloadStatus(6).durationMs)
        assertEquals(500L, control.getTargetPreloadStatus(3).durationMs)
        assertEquals(DefaultPreloadManager.PreloadStatus.STAGE_NOT_PRELOADED, control.getTargetPreloadStatus(8).stage)
        // At 0.9, one behind (4) gets 500 ms; at 0.7, one ahead (6) falls from 1000 to 666 ms.
        control.scrollRatio = 0.9f
        assertEquals(500L, control.getTargetPreloadStatus(4).durationMs)
        control.scrollRatio = 0.7f
        assertEquals(666L, control.getTargetPreloadStatus(6).durationMs)
    }

    @Test
    fun theReelPlaysOnlyThePageOnScreenKeepsThreePlayersAndLeavesAVideoPastTheLimitStill() {
        val reel = VipState(ApplicationProvider.getApplicationContext(), 0)
        val url = "http://127.0.0.1/media/v5.mp4"
        // The scroll to page 1 gives video 6 a player before any play call, so getPlayer(6) exists
        // while 5 plays.
        reel.onScrolled(1, 6, url, 0, true)
        reel.play(0, 5, true, url, true, 0, true, true)
        assertTrue(reel.getPlayer(5)!!.playWhenReady)
        assertFalse(reel.getPlayer(6)!!.playWhenReady)

        reel.play(1, 6, true, url, true, 0, true, true)
        assertFalse(reel.getPlayer(5)!!.playWhenReady)
        assertTrue(reel.getPlayer(6)!!.playWhenReady)

        // With the last argument false, video 7 gets no player and 6 is still paused.
        reel.play(2, 7, true, url, true, 0, true, false)
        assertEquals(null, reel.getPlayer(7))
        assertFalse(reel.getPlayer(6)!!.playWhenReady)

        // A true pauseMap entry keeps the new player of 8 from starting.
        reel.pauseMap[8] = true
        reel.play(3, 8, true, url, true, 0, true, true)
        assertFalse(reel.getPlayer(8)!!.playWhenReady)
        // After 6, 8 and 9 hold players, 5's player is gone: three are kept.
        reel.play(4, 9, true, url, true, 0, true, true)
        assertEquals(null, reel.getPlayer(5))
        reel.stop()
    }
}
