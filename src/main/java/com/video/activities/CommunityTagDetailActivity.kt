package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.bean.PostTag

class CommunityTagDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a PostTag under "tag", onCreate returns before setContent, so no content is set.
        val tag = intent.getParcelableExtra<PostTag>("tag") ?: return
        setContent {
            ChannelScreen.ChannelContent {
                CommunityTagDetailContent(postTag = tag, activity = this)
            }
        }
    }

    fun onBack() {
        finish()
    }

    companion object {
        const val TAG_DATA = "tag"
    }
}
