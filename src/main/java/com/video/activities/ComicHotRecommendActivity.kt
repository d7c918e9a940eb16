package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** The comics of one category, opened from a category's "more" link or a category tag. */
class ComicHotRecommendActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryId = intent.getLongExtra(CATEGORY_ID, 0)
        setContent {
            ChannelScreen.customTheme(ThemedBackground(categoryId))
        }
    }

    companion object {
        const val CATEGORY_ID = "categoryId"
    }
}
