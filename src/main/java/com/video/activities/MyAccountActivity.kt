package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class MyAccountActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; the account screen gets only this activity.
        setContent {
            ChannelScreen {
                MyAccountScreen(activity = this)
            }
        }
    }
}
