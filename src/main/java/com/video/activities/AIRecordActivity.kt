/*
 * Opens AI work records on the tab its intent names, passing that position to AIRecordContent as
 * recordId.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** AI work records (AIRecordContent), opened on the tab its caller names. */
class AIRecordActivity : SlideActivity() {
    companion object {
        const val POSITION_KEY = "position"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a position extra, the records open at 0.
        val position = intent.getIntExtra(POSITION_KEY, 0)
        setContent {
            ChannelScreen.ChannelContent {
                AIRecordContent(recordId = position, activity = this)
            }
        }
    }
}
