/*
 * Returns the content for one pager page. Each page stands for a status, and the page shows the
 * list from the CategoryFilter that matches the selected category and that page's status.
 */
package app.ralvato

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.PagingListLambda
import app.paging.renderPageWithDefaults
import app.compose.c_2
import app.ui4.b_2
import b0.*

fun AIRecordPagerContent(
    pageWrappers: List<CategoryFilter>?,
    categoryOptions: List<Pair<String, Int>>,
    categoryIndex: Int,
    statusOptions: List<Pair<String, Int>>,
    statusIndex: Int,
): @Composable PagerScope.(Int) -> Unit = HorizontalPager@{ page ->
    val wrapper = pageWrappers?.firstOrNull {
        // Both option lists are indexed directly, so an out-of-range index throws; a null list or
        // no match leaves the page empty.
        it.category == categoryOptions[categoryIndex].second && it.status == statusOptions[page].second
    } ?: return@HorizontalPager
    val pager = wrapper.pager
    val position = pager.scrollPosition
    // Keyed on statusIndex, so the item lambda is rebuilt only when the status changes.
    val itemContent = remember(statusIndex) { PagingListLambda(0, statusIndex, 2) }
    renderPageWithDefaults(
        Modifier.fillMaxSize(),
        pager,
        itemContent,
        b_2.b_3(1),
        0.dp,
        true,
        horizontalAlignment = c_2.e,
        scrollPosition = position,
        userData = null
    )
}
