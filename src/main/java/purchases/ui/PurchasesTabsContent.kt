/*
 * Lays out the purchases body as a column with a tab strip from PagerContent on top and a
 * HorizontalPager below. Both are given the same PagerState, so the tab strip and the pager read
 * one current page.
 */
package purchases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.PagerContent

@Composable
internal fun PurchasesTabsContent(it: PaddingValues) {
    // Titles are remembered across recompositions, and their count sets the page count, so each
    // added title needs a matching branch in PurchasesPagerContent.
    val titles = remember { mutableStateOf(listOf("长视频", "帖子")) }
    // The page count is read through a lambda, so it follows titles.value if that list is
    // replaced.
    val pagerState = rememberPagerState { titles.value.size }
    Column(
        modifier = Modifier.padding(it).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 4.dp vertical padding spaces the tab strip from the top bar and the pager.
        PagerContent(
            Modifier.padding(top = 4.dp, bottom = 4.dp).fillMaxWidth(),
            Alignment.Center,
            pagerState,
            titles.value
        )
        // Each page index goes to PurchasesPagerContent, which maps 0 to videos and 1 to posts.
        HorizontalPager(state = pagerState) { page ->
            PurchasesPagerContent(pagerState, page)
        }
    }
}
