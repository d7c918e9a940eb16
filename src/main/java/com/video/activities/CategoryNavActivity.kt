/*
 * Opens the category navigator from two intent extras, the selected VideoCategoryAll and the full
 * list. It hands both, with the activity, to CategoryNavComposable, whose BoxScope content runs
 * inside ChannelScreen.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.bean.VideoCategoryAll

/** The category navigator: the home tab's categories with the one that was showing selected. */
class CategoryNavActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no selected category the activity finishes at once and never sets any content.
        val selected = intent.getParcelableExtra<VideoCategoryAll>("videoCategoryAll") ?: return finish()
        // When the list extra is missing, the navigator still opens, on a one-item list that holds
        // just the selected category.
        val categories = intent.getParcelableArrayListExtra<VideoCategoryAll>("videoCategoryList") ?: arrayListOf(selected)
        setContent {
            ChannelScreen {
                val content = CategoryNavComposable(categories, selected, this)
                // The content from CategoryNavComposable is called with this wrapper's BoxScope
                // receiver.
                val block: @Composable BoxScope.() -> Unit = { content(this) }
                block
            }
        }
    }
}
