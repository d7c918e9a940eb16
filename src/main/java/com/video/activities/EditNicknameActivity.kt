package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class EditNicknameActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads no intent extras; the content gets only this activity, inside the ChannelScreen
        // wrapper.
        setContent {
            ChannelScreen.ChannelContent {
                val content: @Composable BoxScope.() -> Unit = { this@EditNicknameActivity.EditNicknameContent() }
                content
            }
        }
    }
}
