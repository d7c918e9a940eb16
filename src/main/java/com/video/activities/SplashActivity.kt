/*
 * Shows the splash screen, SplashScreen inside ChannelScreen, as Compose content set once the base
 * onCreate has run.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class SplashActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ChannelScreen { SplashScreen(this) } }
    }

}
