/*
 * Previews one video passed either as a Uri extra or as a PlayInfo extra.
 */
package com.video.activities

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.business.videoDetail.PlayInfo

class PreviewSingleVideoActivity:SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up use the typed getParcelableExtra overload; older releases use the untyped
        // one.
        val (videoUri, playInfo) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (intent.getParcelableExtra("videoUri", Uri::class.java) to intent.getParcelableExtra("playInfo", PlayInfo::class.java))
        } else {
            (intent.getParcelableExtra<Uri>("videoUri") to intent.getParcelableExtra<PlayInfo>("playInfo"))
        }
        // With neither extra, no content is set.
        if(videoUri == null && playInfo == null) return

        setContent {
            ChannelScreen {
                // The Uri wins if both are set; playInfo!! runs only when videoUri is null, and
                // the check above then guarantees playInfo is present.
                PreviewSingleVideoContent2(this,videoUri ?: playInfo!!)
            }
        }
    }

}
