package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class FlowRecordActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true, so an intent without "isRechargeRecord" is treated as a recharge
        // record.
        val isRechargeRecord = intent.getBooleanExtra("isRechargeRecord", true)
        setContent {
            val content: @Composable BoxScope.() -> Unit = { FlowRecordContent(isRechargeRecord) }
            ChannelScreen.ChannelContent(content)
        }
    }

    companion object {
        const val IS_ACTIVITY_KEY = "isRechargeRecord"
    }
}
