package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class MyPostActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; PostContent2 gets only this activity.
        setContent {
            ChannelScreen.ChannelContent {
                PostContent2(activity = this)
            }
        }
    }

    fun onBack() {
        finish()
    }
}
