package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

class SearchResultActivity:SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every extra has a default, so this screen always opens: selectedIndex 0,
        // isFromSearchInput false, empty searchContent.
        val selectedIndex=intent.getIntExtra("selectedIndex",0)
        val isFromSearchInput=intent.getBooleanExtra("isFromSearchInput",false)
        val searchContent=intent.getStringExtra("searchContent")?:""
        setContent {
            ChannelScreen {
                val content = SearchResultComposable(selectedIndex,
                    isFromSearchInput, searchContent, this)
                // The compose compiler gives a class of a composable function type no
                // Function3.invoke bridge: ChannelContent gets a lambda that calls it.
                val block: @Composable BoxScope.() -> Unit = { content(this) }
                block
            }
        }
    }

    /** The extra names that openSearchResult (app/nav/Navigation.kt) puts. */
    companion object {
        const val SEARCH_TYPE_KEY = "selectedIndex"
        const val EXACT_KEY = "isFromSearchInput"
        const val SEARCH_CONTENT_KEY = "searchContent"
    }
}
