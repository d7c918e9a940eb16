package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class ComplaintDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "orderNumber" extra becomes an empty string, and the content is still shown.
        val orderNumber = intent.getStringExtra("orderNumber") ?: ""
        setContent {
            ChannelScreen.ChannelContent {
                val content: @Composable BoxScope.() -> Unit = { ComplaintDetailContent(orderNumber) }
                content
            }
        }
    }
}
