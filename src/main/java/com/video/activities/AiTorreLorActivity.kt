package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** Buy AI coins: the AI coin tiers and their pay dialog (AiTorreLorContent). */
class AiTorreLorActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AiTorreLorContent(activity = this)
            }
        }
    }
}
