package app.ralvato

import app.ui.c6_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.paging.PageIndexesLambda
import kotlinx.coroutines.flow.FlowCollector
import p1.q_2

suspend fun PageChangeCollector(
    pageIndexes: q_2<Int, Int>,
    pagerState: PagerState,
    viewModel: AIRecordViewModel,
    statusOptions: List<Pair<String, Int>>,
    categoryOptions: List<Pair<String, Int>>,
    pageWrappers: List<CategoryFilter>?,
) {
    val combinedFlow = c6_2.r(snapshotFlow(PageIndexesLambda(pageIndexes, 7, pagerState)))
    combinedFlow.collect(PageSelectionCollector(viewModel, statusOptions, categoryOptions, pageWrappers))
}

class PageSelectionCollector(
    private val viewModel: AIRecordViewModel,
    private val statusOptions: List<Pair<String, Int>>,
    private val categoryOptions: List<Pair<String, Int>>,
    private val pageWrappers: List<CategoryFilter>?
) : FlowCollector<Pair<Int, Int>> {
    
    override suspend fun emit(indexPair: Pair<Int, Int>) {
        val (statusIndex, categoryIndex) = indexPair
        val statusValue = statusOptions[statusIndex].second
        viewModel.selectedStatus.value = statusValue
        val categoryValue = categoryOptions[categoryIndex].second
        viewModel.selectedCategory.value = categoryValue
        
        println("status $statusIndex tab $categoryIndex")
        
        val wrapper = pageWrappers?.firstOrNull {
            it.category == categoryOptions[categoryIndex].second && it.status == statusOptions[statusIndex].second
        }
        
        wrapper?.pager?.cancel()
    }
}
