/*
 * Shows a video detail screen driven by VideoDetailViewModel and tells the view model which video
 * to show whenever an intent arrives, at creation or through onNewIntent. Picture-in-picture
 * changes are logged and copied into the view model's favourite value, and on entry the activity
 * is stored in PipState's pipActivity.
 */
package com.video.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.media3.common.util.UnstableApi
import app.membercenter.SlideActivity
import app.video.detail.VideoDetailViewModel
import app.actions.PipState as CheckAppLifecycle
import app.crypto.AppLogger
import app.theme.ChannelScreen.customTheme

@UnstableApi
class VideoDetailActivity : SlideActivity() {

    /**
     * Scoped to this activity through viewModels, so the same instance survives configuration
     * changes.
     */
    val viewModel by viewModels<VideoDetailViewModel>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A missing id extra yields 0, which is still passed to switchVideo.
            viewModel.switchVideo(intent.getLongExtra("id", 0))
            setContent {
                customTheme {
                    com.video.activities.VideoDetailContent(this@VideoDetailActivity)
                }
            }
        }

        /**
         * Relaunches that reach this existing instance deliver the new id here; the stored intent
         * is not replaced, so only the parameter carries it.
         */
        override fun onNewIntent(intent: Intent) {
            super.onNewIntent(intent)
            viewModel.switchVideo(intent.getLongExtra("id", 0))
        }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        AppLogger.log("app","onPictureInPictureModeChanged$isInPictureInPictureMode CheckAppLifecycle.currentActivity=${CheckAppLifecycle.currentActivity}")
        // Set on both entry and exit, so it always mirrors the current mode.
        viewModel.favourite.value = isInPictureInPictureMode
        // remember the activity that entered picture-in-picture mode
        if (isInPictureInPictureMode) {
            // Set only on entry; this method does not clear it on exit.
            CheckAppLifecycle.pipActivity = this
        }
    }

    fun onBack() {
        finish()
    }

    companion object {
        /**
         * Matches the extra key read in onCreate and onNewIntent.
         */
        const val VIDEO_ID_KEY = "id"
    }
}
