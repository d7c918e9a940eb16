/*
 * Hosts a themed Compose screen for a tag, built from the title and id extras of the launching
 * intent.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen.customTheme

class DalbeNexActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title extra, onCreate returns before setContent, so no content is set.
        val title = intent.getStringExtra("tagTitle") ?: return
        // A missing id falls back to -1.
        val id = intent.getLongExtra("tagId", -1)

        setContent {
            customTheme {
                DalbeNexContent(id, title, this@DalbeNexActivity)
            }
        }
    }

    fun onBack() {
        finish()
    }

    /**
     * Extra keys equal to the literals read in onCreate, for callers building the intent.
     */
    companion object {
        const val TAG_NAME = "tagTitle"
        const val TAG_ID = "tagId"
    }
}
