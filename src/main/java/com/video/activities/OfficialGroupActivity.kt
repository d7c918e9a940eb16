/*
 * Shows the official group page inside ChannelScreen and reads no intent extras.
 */
package com.video.activities

import android.os.Bundle
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class OfficialGroupActivity :SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen {
                // The lambda returns this block rather than calling it, so ChannelScreen receives
                // OfficialGroupContent as BoxScope content.
                val block: @Composable BoxScope.() -> Unit = { OfficialGroupContent() }
                block
            }
        }
    }
}
