package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class ComplaintDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "orderNumber" extra becomes an empty string, and the content is still shown.
        val orderNumber = intent.getStringExtra("orderNumber") ?: ""
        setContent {
            ChannelScreen.ChannelContent {
                ComplaintDetailContent(orderNumber = orderNumber, activity = this)
            }
        }
    }
}
