package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class LotteryActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; the lottery content gets only this activity.
        setContent {
            ChannelScreen.ChannelContent {
                val content: @Composable BoxScope.() -> Unit = { LotteryComposable(activity = this@LotteryActivity)(this) }
                content
            }
        }
    }

}
