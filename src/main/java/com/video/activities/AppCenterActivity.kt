package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** App centre: welfare app categories and their pages (AppCenterComposable). */
class AppCenterActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AppCenterComposable(activity = this)
            }
        }
    }
}
