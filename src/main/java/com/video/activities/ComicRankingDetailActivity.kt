package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** The three comic rankings, opened on the ranking the caller names (1 to 3). */
class ComicRankingDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rankingType = intent.getIntExtra(RANKING_TYPE, 1)
        setContent {
            ChannelScreen.customTheme(ResourceIdContent(rankingType))
        }
    }

    companion object {
        const val RANKING_TYPE = "rankingType"
    }
}
