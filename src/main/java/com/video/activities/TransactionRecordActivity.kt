/*
 * Sets a themed Compose screen for transaction records and hands the activity itself to
 * TransactionRecordContent; no intent extras are read.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen.customTheme

class TransactionRecordActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            customTheme {
                TransactionRecordContent(this@TransactionRecordActivity)
            }
        }
    }
}
