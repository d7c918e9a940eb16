/*
 * Shows the image-and-text publishing page, PublishImageTextContent inside ChannelScreen, after
 * the base onCreate, and reads no intent extras.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class PublishImageTextActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ChannelScreen { PublishImageTextContent(this) } }
    }

}
