/*
 * Shows the recommended apps page inside ChannelScreen and reads no intent extras.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class RecommendAppActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen {
                // this@RecommendAppActivity passes the activity, and the trailing (this) calls
                // what RecommendAppComposable returns with the BoxScope receiver; the block itself
                // is returned, not called.
                val content: @Composable BoxScope.() -> Unit = { RecommendAppComposable(this@RecommendAppActivity)(this) }
                content
            }
        }
    }
}
