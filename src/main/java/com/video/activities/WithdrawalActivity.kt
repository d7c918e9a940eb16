/*
 * Sets themed Compose content for the withdrawal flow; inside the theme block, a BoxScope
 * composable lambda that wraps WithdrawalContent is built and ends the block as its last
 * expression.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen.customTheme

class WithdrawalActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            customTheme {
                val content: @Composable BoxScope.() -> Unit = { WithdrawalContent() }
                content
            }
        }
    }
}
