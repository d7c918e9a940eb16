/*
 * Shows the launcher icon picker: after the SlideActivity setup, ChangeIconScreen, given this
 * activity, becomes the content inside ChannelScreen.ChannelContent.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** Change the launcher icon (ChangeIconScreen). */
class ChangeIconActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen.ChannelContent {
                ChangeIconScreen(activity = this)
            }
        }
    }
}
