/*
 * Shows a comic's detail header and a three-column grid of recommended comics that pages in as the
 * user scrolls. The grid's scroll state drives both the top bar's alpha, kept in vm.headerAlpha,
 * and the next-page loads of vm.recommendWrapper. A catalog menu appears over the page while
 * vm.catalogVisible is true.
 */
package app.comics.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.comics.ui2.CatalogMenuView
import coil3.compose.AsyncImage
import app.crypto.LoadState
import app.theme.appColors

/**
 * A comic's detail page: the header (cover, counts, categories, chapter row) and the recommended
 * comics under it, with the top bar fading in as the header scrolls away.
 */
@Composable
fun ComicsDetailView(vm: ComicsDetailVm, onBack: () -> Unit) {
    val context = LocalContext.current
    val gridState = rememberLazyGridState()
    val recommend = vm.recommendWrapper
    // Loads only from Idle, so a recomposition or a return to the page does not restart a load
    // already done.
    LaunchedEffect(recommend) {
        if (recommend.refreshState == LoadState.Idle) recommend.firstLoad()
    }
    // Alpha is the header's scroll offset over 500 px: 250 px gives 0.5, and once the header item
    // has scrolled off entirely it stays at 1.
    LaunchedEffect(gridState) {
        snapshotFlow {
            if (gridState.firstVisibleItemIndex > 0) 1f
            else (gridState.firstVisibleItemScrollOffset / 500f).coerceAtMost(1f)
        }.collect { vm.headerAlpha.value = it }
    }
    // Grid item 0 is the header, so recommended items occupy indexes 1 to appendedItems.size; the
    // next page is asked for once the last one is visible, only while more remain and the last
    // load succeeded.
    LaunchedEffect(gridState, recommend) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
            if (last != null && last >= recommend.appendedItems.size && !recommend.exhausted &&
                recommend.refreshState is LoadState.Success<*>
            ) recommend.loadNext()
        }
    }
    Box(Modifier.fillMaxSize().background(appColors().background)) {
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize(), gridState) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Box {   // the cover fills the room that the header leaves at its top
                    AsyncImage(vm.detail.cover.url, vm.detail.title, Modifier.fillMaxWidth().height(263.dp), contentScale = ContentScale.Crop)
                    ComicsDetailHeadView(vm.detail, vm)
                }
            }
            items(recommend.appendedItems) { item ->
                ComicItemCard.Content(Modifier.padding(horizontal = 5.dp, vertical = 8.dp), item)
            }
        }
        // Drawn after the grid so it stays on top of it.
        ComicsDetailTopBar.TopBar(vm.detail, vm.headerAlpha.value, onBack)
        if (vm.catalogVisible.value) {
            Box(Modifier.align(Alignment.BottomCenter)) {
                // The menu's index points into vm.detail.catalogs, and the chapter opens with the
                // context captured above.
                CatalogMenuView(
                    vm.detail,
                    dismiss = { vm.catalogVisible.value = false },
                    clickCatalog = { index -> vm.openChapter(context, vm.detail.catalogs[index]) },
                )
            }
        }
    }
}
