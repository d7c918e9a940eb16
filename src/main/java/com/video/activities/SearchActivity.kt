package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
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
                SearchComposable(enterType, this)
            }
        }
    }

}
