/*
 * Hosts the win-prize record screen inside the custom theme and hands it the activity; onBack
 * finishes the activity for whoever calls it.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen.customTheme

class WinPrizeRecordActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            customTheme {
                WinPrizeRecordContent(this@WinPrizeRecordActivity)
            }
        }
    }

    fun onBack() {
        finish()
    }
}
