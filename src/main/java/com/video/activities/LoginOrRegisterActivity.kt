package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class LoginOrRegisterActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the caller omits "isLoginMode"; the composable decides what that
        // mode shows.
        val isLoginMode = intent.getBooleanExtra("isLoginMode", false)
        setContent {
            ChannelScreen.ChannelContent {
                val content: @Composable BoxScope.() -> Unit = {
                    LoginOrRegisterComposable(loggedIn = isLoginMode, activity = this@LoginOrRegisterActivity)(this)
                }
                content
            }
        }
    }
}
