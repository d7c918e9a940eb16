/*
 * Reads the "postId" extra once in onCreate and shows PostDetailContent for that id inside
 * ChannelScreen.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class PostDetailActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra the id is 0, and that 0 is passed on as is.
        val postId = intent.getLongExtra("postId", 0)
        setContent {
            ChannelScreen {
                PostDetailContent(postId, this)
            }
        }
    }

}
