/*
 * Shows the watch page: after the base class's onCreate, it sets Compose content with
 * MyWatchContent inside ChannelScreen and reads no intent extras.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class MyWatchActivity :SlideActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen {
                MyWatchContent(this)
            }
        }
    }
}
