package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class ModifyLockPsdActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; the password screen receives only this activity as context.
        setContent {
            ChannelScreen {
                ModifyLockPsdScreen(activity = this)
            }
        }
    }
}
