/*
 * Opens the short-video list from a video id, a list position and a list type taken from the
 * intent.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.business.shortVideo.ShortViewListType

class ShortVideoDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id or position becomes -1 and is passed on as is.
        val videoId=intent.getIntExtra("videoId",-1)
        val indexOfList=intent.getIntExtra("indexOfList",-1)
        // Only the list type is required; without it onCreate returns before setContent.
        val shortViewListType=intent.getParcelableExtra<ShortViewListType>("shortViewListType")?:return
        setContent {
            ChannelScreen {
                ShortVideoListScreen(videoId, indexOfList, shortViewListType, this)
            }
        }
    }

}
