/*
 * Shows the AI coin recharge records by setting AiTorreLorRecordContent, given this activity, as
 * the Compose content inside ChannelScreen.ChannelContent once super.onCreate has run.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** AI coin recharge records (AiTorreLorRecordContent). */
class AiTorreLorRecordActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AiTorreLorRecordContent(activity = this)
            }
        }
    }
}
