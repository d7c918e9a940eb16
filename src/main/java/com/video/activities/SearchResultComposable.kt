/*
 * Forwards the page, flag and keyword given by the activity unchanged into the search result
 * screen, with a callback that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import layout.ContentScope
import search.result.SearchResultScreen

class SearchResultComposable(
    private val page: Int,
    private val flag: Boolean,
    private val keyword: String,
    private val activity: SearchResultActivity
) : @Composable (ContentScope) -> Unit {

    @Composable
    override fun invoke(boxScope: ContentScope) {
        SearchResultScreen(page, flag, keyword, { activity.finish() })
    }
}
