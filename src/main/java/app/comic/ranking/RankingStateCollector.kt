package app.comic.ranking

import kotlinx.coroutines.flow.FlowCollector

/** Stores the current page and starts loading the list of the matching ranking. */
internal class RankingStateCollector(val viewModel: RankingDetailViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.pageIndex.value = value
        // Pages are 0-based while pagers start at one. Any out-of-range page falls back to the
        // first pager.
        val pager = when (value + 1) {
            1 -> viewModel.pagerOne
            2 -> viewModel.pagerTwo
            3 -> viewModel.pagerThree
            else -> viewModel.pagerOne
        }
        pager.startInitialLoad()
    }
}
