/*
 * A sliding activity whose only work is to set AIActivityContent as its Compose content inside
 * ChannelScreen.ChannelContent.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** AI centre: the video and picture template tabs (AIActivityContent). */
class AIActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                // The block's value is this lambda, uncalled, so AIActivityContent composes only
                // when ChannelContent invokes what the block returns.
                val content: @Composable BoxScope.() -> Unit = { AIActivityContent() }
                content
            }
        }
    }
}
