package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class GoldDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; the gold detail content gets only this activity.
        setContent {
            ChannelScreen.ChannelContent {
                GoldDetailContent(activity = this)
            }
        }
    }
}
