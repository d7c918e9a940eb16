/*
 * Checks the post id and start index extras, then shows PreviewPictureVideoScreen for them inside
 * ChannelScreen.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class PreviewPictureVideoActivity: SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val postId = intent.getLongExtra("postId", -1)
        // -1 means there was no "postId"; the return stops onCreate, which finish() alone would
        // not.
        if(postId == -1L) {
            finish()
            return
        }
        val index = intent.getIntExtra("index", -1)
        // A missing index gives -1 and closes the screen; 0 and up pass.
        if(index < 0) {
            finish()
            return
        }

        setContent {
            ChannelScreen {
                PreviewPictureVideoScreen(postId, index, this)
            }
        }
    }

}
