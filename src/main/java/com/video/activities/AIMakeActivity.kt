/*
 * Reads four intent extras once in onCreate and passes them to AIMakeContent, which ChannelContent
 * composes. Callers must put the extras under the companion's keys.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** AI make (AIMakeContent): the template its caller names, photos to upload, the coin cost. */
class AIMakeActivity : SlideActivity() {
    companion object {
        /**
         * Extra keys: a starting intent must use these names, or the defaults below apply.
         */
        const val ID_KEY = "id"
        const val TITLE_KEY = "title"
        const val IS_PAY_KEY = "isPay"
        const val NEED_GOTO_KEY = "needGoto"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults when an extra is absent: id 0, title "", isPay false and needGoto true.
        val id = intent.getLongExtra(ID_KEY, 0L)
        val title = intent.getStringExtra(TITLE_KEY) ?: ""
        val isPay = intent.getBooleanExtra(IS_PAY_KEY, false)
        val needGoto = intent.getBooleanExtra(NEED_GOTO_KEY, true)
        setContent {
            ChannelScreen.ChannelContent {
                val content: @Composable BoxScope.() -> Unit = { AIMakeContent(id, title, isPay, needGoto) }
                content
            }
        }
    }
}
