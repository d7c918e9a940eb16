package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.business.search.SearchType

class SearchActivity:SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A SearchType parcelable extra is required; without it onCreate returns before setting
        // content.
        val enterType=intent.getParcelableExtra<SearchType>("searchType")?:return
        setContent {
            ChannelScreen {
                val content = SearchComposable(enterType, this)
                // As in SearchResultActivity: ChannelContent gets a lambda that calls the content
                // class, which has no Function3.invoke bridge.
                val block: @Composable BoxScope.() -> Unit = { content(this) }
                block
            }
        }
    }

}
