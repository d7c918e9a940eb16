/*
 * Shows the video publishing page, PublishVideoContent inside ChannelScreen, after the base
 * onCreate, and reads no intent extras.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class PublishVideoActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ChannelScreen { PublishVideoContent(this) } }
    }

}
