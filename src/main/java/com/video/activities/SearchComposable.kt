/*
 * Provides the search page content. It passes the search type to the search view and finishes the
 * activity when the view invokes its callback.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import com.video.business.search.SearchType
import layout.ContentScope
import app.search.SearchView

class SearchComposable(
    private val searchType: SearchType,
    private val activity: SearchActivity
) : @Composable (ContentScope) -> Unit {

    @Composable
    override fun invoke(boxScope: ContentScope) {
        SearchView(searchType) { activity.finish() }
    }
}
