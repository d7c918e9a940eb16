package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class MemberCenterActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags default to false. fromComicsRead is passed on under the parameter name
        // isComicsRead.
        val isUpgrade = intent.getBooleanExtra("isUpgrade", false)
        val fromComicsRead = intent.getBooleanExtra("fromComicsRead", false)
        setContent {
            ChannelScreen.ChannelContent {
                MemberCenterComposable(isUpgrade = isUpgrade, activity = this, isComicsRead = fromComicsRead)
            }
        }
    }
}
