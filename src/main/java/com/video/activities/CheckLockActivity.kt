package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/**
 * Asks for the lock PIN (CheckLockScreen). Opened by the splash and on return to the foreground
 * while the lock is on; it closes when the PIN matches.
 */
class CheckLockActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen {
                CheckLockScreen(this)
            }
        }
    }
}
