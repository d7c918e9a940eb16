package app.nav

import android.content.Context
import com.video.activities.SearchResultActivity

/**
 * The search pages' way to the result page: openSearchResult of Navigation.kt under the object
 * name the history list calls it by (Navigation.kt, with its many targets, is kept out of the
 * build for now).
 */
object SearchNavigator {
    fun openSearchResult(context: Context, type: Int, isExact: Boolean, searchContent: String) {
        context.navActivity(SearchResultActivity::class.java, configureIntent = {
            putExtra(SearchResultActivity.SEARCH_TYPE_KEY, type)
            putExtra(SearchResultActivity.SEARCH_CONTENT_KEY, searchContent)
            putExtra(SearchResultActivity.EXACT_KEY, isExact)
        })
    }
}
