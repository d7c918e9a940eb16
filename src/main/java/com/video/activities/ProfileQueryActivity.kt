/*
 * Shows the profile query page: ProfileQueryContent inside ChannelScreen, set as Compose content
 * after the base onCreate, with no extras read.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class ProfileQueryActivity:SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen{
                ProfileQueryContent(this)
            }
        }
    }
}
