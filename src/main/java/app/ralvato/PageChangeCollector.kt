/*
 * Watches the shown page and the category chosen on it. On each change it writes the new status
 * and category codes into the view model and cancels the load of the filter just left. It suspends
 * while collecting, so it runs until its coroutine is cancelled.
 */
package app.ralvato

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector

suspend fun PageChangeCollector(
    pageIndexes: SnapshotStateMap<Int, Int>,
    pagerState: PagerState,
    viewModel: AIRecordViewModel,
    statusOptions: List<Pair<String, Int>>,
    categoryOptions: List<Pair<String, Int>>,
    pageWrappers: List<CategoryFilter>?,
) {
    // The shown page (a status) with the category chosen on it, on each change.
    val combinedFlow = snapshotFlow { pagerState.currentPage to (pageIndexes[pagerState.currentPage] ?: 0) }.distinctUntilChanged()
    combinedFlow.collect(PageSelectionCollector(viewModel, statusOptions, categoryOptions, pageWrappers))
}

class PageSelectionCollector(
    private val viewModel: AIRecordViewModel,
    private val statusOptions: List<Pair<String, Int>>,
    private val categoryOptions: List<Pair<String, Int>>,
    private val pageWrappers: List<CategoryFilter>?
) : FlowCollector<Pair<Int, Int>> {
    /**
     * The pair from the previous emission, kept per collector instance; it is null before the
     * first emission.
     */
    private var lastPair: Pair<Int, Int>? = null
    
    override suspend fun emit(indexPair: Pair<Int, Int>) {
        // The first value is the page, which is the status index; the second is the category
        // index.
        val (statusIndex, categoryIndex) = indexPair
        val statusValue = statusOptions[statusIndex].second
        viewModel.selectedStatus.value = statusValue
        val categoryValue = categoryOptions[categoryIndex].second
        viewModel.selectedCategory.value = categoryValue
        
        println("status $statusIndex tab $categoryIndex")
        
        val previousPair = lastPair
        lastPair = indexPair
        // Nothing is cancelled on the first emission. Moving from (0, 2) to (1, 2) looks up the
        // filter for status index 0 and category index 2.
        val wrapper = if (previousPair == null) null else pageWrappers?.firstOrNull {
            it.category == categoryOptions[previousPair.second].second && it.status == statusOptions[previousPair.first].second
        }
        
        // Stops any load still running for the filter being left.
        wrapper?.pager?.loadJob?.cancel()
    }
}
