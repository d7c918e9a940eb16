/*
 * Shows the AI VIP recharge records: onCreate runs the SlideActivity setup, then sets
 * AiVipRechargeRecordContent, given this activity, as content within ChannelScreen.ChannelContent.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** AI VIP recharge records (AiVipRechargeRecordContent). */
class AiVipRechargeRecordActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AiVipRechargeRecordContent(activity = this)
            }
        }
    }
}
