package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** AI VIP recharge: the AI VIP plans and their pay dialog (AIVipRechargeContent). */
class AIVipRechargeActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                AIVipRechargeContent(activity = this)
            }
        }
    }
}
