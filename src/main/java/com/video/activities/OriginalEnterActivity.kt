/*
 * Shows the original-enter page inside ChannelScreen and reads no intent extras.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class OriginalEnterActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ChannelScreen {
                // The block is the lambda's result, a value and not a call, which hands
                // OriginalEnterContent to ChannelScreen as BoxScope content.
                val content: @Composable BoxScope.() -> Unit = { OriginalEnterContent() }
                content
            }
        }
    }
}
