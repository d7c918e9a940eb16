/*
 * Shows the app centre by running, inside ChannelScreen.ChannelContent, the BoxScope content that
 * AppCenterComposable builds for this activity.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** App centre: welfare app categories and their pages (AppCenterComposable). */
class AppCenterActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                // Inside this lambda `this` is the BoxScope, so the activity has to be named as
                // this@AppCenterActivity; the content AppCenterComposable returns is then invoked
                // on that BoxScope.
                val content: @Composable BoxScope.() -> Unit = { AppCenterComposable(activity = this@AppCenterActivity)(this) }
                content
            }
        }
    }
}
