package app.comic.ranking

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class RankingDetailViewModel(initialPage: Int) : ViewModel() {
    /**
     * initialPage is one-based while pageIndex is zero-based, so 1 gives 0.
     */
    val pageIndex = mutableIntStateOf(initialPage - 1)

    /**
     * Each ranking type gets its own pager on viewModelScope.
     */
    val pagerOne   = RankingPager(rankingType = 1, scope = viewModelScope)
    val pagerTwo   = RankingPager(rankingType = 2, scope = viewModelScope)
    val pagerThree = RankingPager(rankingType = 3, scope = viewModelScope)

    // Serialises favourite toggles so list updates don't interleave
    val toggleMutex = Mutex()

    /** The pagers in page order. */
    val pageList = listOf(pagerOne, pagerTwo, pagerThree)

    /** isFavourite is the state before the click; the comic is set to the other one. */
    fun updateFavourite(id: Long, isFavourite: Boolean) {
        viewModelScope.launch { ToggleFavouriteLambda(this@RankingDetailViewModel, id, !isFavourite)() }
    }
}
