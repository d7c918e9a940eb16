package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class MyCollectionActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; the collection screen receives only this activity as context.
        setContent {
            ChannelScreen {
                MyCollectionScreen(activity = this)
            }
        }
    }
}
