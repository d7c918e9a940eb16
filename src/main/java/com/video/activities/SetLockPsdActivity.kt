/*
 * Shows the lock password setup screen, SetLockPsdScreen inside ChannelScreen, as Compose content
 * after the base onCreate; no extras are read.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class SetLockPsdActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen {
                SetLockPsdScreen(this)
            }
        }
    }
}
