/*
 * A sliding activity that composes AgentRecordContent inside ChannelScreen.ChannelContent and does
 * nothing else.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** Agent income record (AgentRecordContent). */
class AgentRecordActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AgentRecordContent(activity = this)
            }
        }
    }
}
