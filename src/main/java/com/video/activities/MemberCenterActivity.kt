package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class MemberCenterActivity : SlideActivity() {
    companion object {
        const val IS_SHOW_SUBTLE_VIP = "isUpgrade"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags default to false. fromComicsRead is passed on as freeTrialEnabled.
        val isUpgrade = intent.getBooleanExtra(IS_SHOW_SUBTLE_VIP, false)
        val fromComicsRead = intent.getBooleanExtra("fromComicsRead", false)
        setContent {
            ChannelScreen.ChannelContent {
                val content: @Composable BoxScope.() -> Unit = { MemberCenterComposable(isVip = isUpgrade, activity = this@MemberCenterActivity, freeTrialEnabled = fromComicsRead)(this) }
                content
            }
        }
    }
}
