/*
 * Shows the share-invite page in one of two modes, picked by a boolean intent extra.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class ShareInviteAndActActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing flag gives false.
        val isAct = intent.getBooleanExtra(IS_FIRST, false)
        setContent {
            ChannelScreen {
                ShareInviteActionsScreen(isAct, this)
            }
        }
    }

    /**
     * The constant is named IS_FIRST, but its value is "isAct", the extra name read in onCreate.
     */
    companion object {
        /** The one flag the page reads; openShareInvite and openTopic both set it. */
        const val IS_FIRST = "isAct"
    }
}
