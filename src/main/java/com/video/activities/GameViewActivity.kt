package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.crypto.AppLogger
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import me.jessyan.autosize.internal.CustomAdapt

class GameViewActivity : SlideActivity(), CustomAdapt {
    /**
     * AutoSize scales this screen against a 387 dp design height rather than width.
     */
    override fun getSizeInDp(): Float = 387f
    override fun isBaseOnWidth(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url") ?: ""
        AppLogger.log("game", "url=$url")
        // The "url" extra is passed on unchanged as the game id.
        val gameId = url

        setContent {
            ChannelScreen.ChannelContent {
                GameViewContent(activity = this, gameId = gameId)
            }
        }
    }
}
