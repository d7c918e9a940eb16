/*
 * Shows one image, given by a path string in an intent extra, inside ChannelScreen.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class PreviewSingleImageActivity:SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, onCreate returns here and no content is set.
        val imagePath=intent.getStringExtra(IMAGE_URL_LOCAL_PATH_KEY)?:return
        setContent {
            ChannelScreen {
                PreviewSingleImageContent(imagePath, this)
            }
        }

    }

    companion object {
        /**
         * Name of the path extra read in onCreate.
         */
        const val IMAGE_URL_LOCAL_PATH_KEY = "imagePath"
    }
}
