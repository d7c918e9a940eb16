/*
 * A sliding activity whose only work is to compose AgentWithdrawalContent inside
 * ChannelScreen.ChannelContent.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** Agent commission withdrawal form (AgentWithdrawalContent). */
class AgentWithdrawalActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AgentWithdrawalContent(activity = this)
            }
        }
    }
}
