/*
 * Draws a panel of comic rankings: a row of three ranking names driven by the view model's
 * zero-based pageIndex, a link to the ranking detail screen, and a fixed-height lazy list of the
 * given comics. Tapping a name asks the view model to load that ranking. The rows' favourite
 * toggle goes to updateFavourite, which writes to the repository and then patches the view model's
 * three cached pages and the shown list.
 */
package rankinglist

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.api.continuation.ComicRepository
import app.comic.ranking.FunComicsViewModel
import app.comic.ranking.RankingItemContent
import app.compose3.AppShapes
import app.compose3.noRippleClickable
import app.crypto.UiState
import app.nav.navActivity
import app.theme.appColors
import com.video.activities.ComicRankingDetailActivity
import com.video.app.R
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.launch

/**
 * The comics tab's rankings: the three rankings' names (a tap switches the ranking), 更多 (the
 * ranking detail on the ranking shown) and the shown ranking's rows in a list of fixed height.
 */
@Composable
fun ComicListContent(viewModel: FunComicsViewModel, comics: List<ComicItem>, context: Context, listState: LazyListState) {
    // Same order as the ranking types 1..3 and the ranking detail's tabs.
    val rankings = listOf("总榜", "月榜", "最新")
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().panelBackground, AppShapes.panel),
    ) {
        // Drawn before the Column, the corner decoration sits beneath the names and rows inside
        // the Box.
        Image(
            painter = painterResource(R.drawable.ic_comic_top_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd),
        )
        Column(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Tapping the second name (index 1) calls loadPage(2, false); the name whose index
                // equals pageIndex gets the 17sp primary colour, and the others 14sp at 40% white.
                rankings.forEachIndexed { index, name ->
                    val selected = viewModel.pageIndex.value == index
                    Text(
                        text = name,
                        modifier = Modifier.noRippleClickable { viewModel.loadPage(index + 1, false) },
                        style = TextStyle(
                            color = if (selected) appColors().textPrimary else Color.White.copy(0.4f),
                            fontSize = if (selected) 17.sp else 14.sp,
                        ),
                    )
                }
                // The weighted spacer pushes the 更多 link to the row's right end.
                Spacer(modifier = Modifier.weight(1f))
                // pageIndex is zero-based while the ranking type is one-based: page 0 opens 1.
                Row(
                    modifier = Modifier.noRippleClickable {
                        context.navActivity(ComicRankingDetailActivity::class.java) {
                            putExtra(ComicRankingDetailActivity.RANKING_TYPE, viewModel.pageIndex.value + 1)
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "更多", style = TextStyle(color = appColors().textPrimary, fontSize = 11.sp))
                    Image(
                        painter = painterResource(R.drawable.ic_post_detail_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 1.dp),
                    )
                }
            }
            // Three rows show at a time (92dp each, 10dp apart); the list scrolls for the rest.
            val row = RankingItemContent(comics, context, viewModel::updateFavourite)
            LazyColumn(
                modifier = Modifier.padding(top = 15.dp).fillMaxWidth().height(296.dp),
                state = listState,
            ) {
                // The row content from RankingItemContent is built once per composition and called
                // with each item's scope and index.
                items(comics.size) { index -> row(this, index) }
            }
        }
    }
}

/** isFavourite is the state before the click; the comic is set to the other one where it is listed. */
private fun FunComicsViewModel.updateFavourite(id: Long, isFavourite: Boolean) {
    viewModelScope.launch {
        // When the repository call fails, neither the caches nor the shown list change, so the
        // favourite mark stays as it was.
        if (ComicRepository.setFavourite(id, !isFavourite).isFailure) return@launch
        // Example: toggling id 7 with isFavourite true sets favourite to false on the item with id
        // 7 and returns every other item unchanged.
        val mark = { list: List<ComicItem> -> list.map { if (it.id == id) it.withFavourite(!isFavourite) else it } }
        // Each mapped copy is made before its cache is cleared, because mark reads from that same
        // list; clearing first would leave it empty.
        listOf(firstPageItems, secondPageItems, thirdPageItems).forEach { cache ->
            val marked = mark(cache)
            cache.clear()
            cache.addAll(marked)
        }
        // Only a loaded list is patched; any other state of listFlow is left as it is.
        val shown = listFlow.value
        if (shown is UiState.Success) listFlow.value = UiState.Success(mark(shown.data))
    }
}
