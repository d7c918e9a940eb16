/*
 * Builds RankingDetailViewModel with a fixed initial page; the cast assumes callers request that
 * class.
 */
package app.comic.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RankingDetailViewModelFactory(val initialPage: Int) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RankingDetailViewModel(initialPage) as T
}
