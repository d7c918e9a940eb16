package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.EmptyState
import app.compose.layout.LoadingBox
import app.compose.layout.LoadingState
import app.compose.layout.NoMoreFooter
import app.crypto.LoadState
import kotlinx.coroutines.CoroutineScope

/** The paged list PageLayout draws: any PageWrapper. */
typealias PagingState = PageWrapper<*>

/** The first page's load. */
val PageWrapper<*>.loadState: LoadState<*> get() = refreshState

val PageWrapper<*>.isLoading: Boolean get() = refreshState is LoadState.Loading

/** Changes with each completed refresh. */
val PageWrapper<*>.refreshKey: Long get() = lastLoadTime

/** How PageLayout's state items (loading, empty, error) are sized: MATCH_PARENT fills the visible grid. */
enum class ItemSizeMode { MATCH_PARENT }

/** A list shown for the first time loads its first page (when its wrapper preloads). */
fun LoadStateEffect(pageWrapper: PagingState, unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (pageWrapper.loadState == LoadState.Idle) pageWrapper.startInitialLoad()
}

/** Loads the next page when the last visible item comes within prefetchDistance of the end (the footer counts as one item). */
fun ScrollEffect(gridState: LazyGridState, pageWrapper: PagingState, footerContent: Function2<*, *, *>?, unused: Any?):
    suspend CoroutineScope.() -> Unit = {
    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
        val total = gridState.layoutInfo.totalItemsCount - (if (footerContent != null) 1 else 0)
        if (last != null && pageWrapper.appendedItems.isNotEmpty() && !pageWrapper.exhausted &&
            last >= total - pageWrapper.prefetchDistance && pageWrapper.appendState !is LoadState.Error
        ) pageWrapper.loadNext()
    }
}

/** A list marked for reload (needsReload) reloads once its current load is over. */
fun LoadStateSyncEffect(pageWrapper: PagingState, unused: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { pageWrapper.needsReload }.collect { needsReload ->
        if (needsReload && pageWrapper.loadState is LoadState.Success) pageWrapper.firstLoad()
    }
}

/** A list whose refresh is switched on again reloads if its last load is stale. */
fun RefreshEnabledEffect(refreshEnabled: Boolean, pageWrapper: PagingState, unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (refreshEnabled) pageWrapper.refreshIfStale()
}

/** The pull to refresh: the caller's action, then the first page again. */
fun RefreshAction(drawerState: suspend () -> Unit, pageWrapper: PagingState, unused: Any?): suspend () -> Unit = {
    drawerState()
    pageWrapper.refresh()
}

/** The footer when the next page failed (PageGridContent makes it retry on a tap). */
fun DefaultRetryContent(arrangement: Arrangement.Vertical): @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), arrangement, Alignment.CenterHorizontally) {
        Text("加载失败，点击重试", color = Color.Gray, fontSize = 12.sp)
    }
}

fun DefaultNoMoreContent(arrangement: Arrangement.Vertical): @Composable () -> Unit = {
    Column(verticalArrangement = arrangement) { NoMoreFooter() }
}

/** The footer while the next page loads. */
fun DefaultSideContent(arrangement: Arrangement.Vertical): @Composable () -> Unit = {
    Column(verticalArrangement = arrangement) { LoadingBox() }
}

object PageLayoutSingletons {
    private val empty: @Composable () -> Unit = { EmptyState(Modifier.fillMaxWidth()) }
    private val error: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("加载失败", color = Color.Gray, fontSize = 14.sp)
            Text("点击重试", Modifier.padding(top = 8.dp), color = Color.Gray, fontSize = 14.sp)
        }
    }
    private val header: @Composable () -> Unit = {}

    val emptyContent: ComposableLambda = composableLambdaInstance(-1875167600, false, empty)
    val errorContent: ComposableLambda = composableLambdaInstance(-1875167601, false, error)
    val headerContent: ComposableLambda = composableLambdaInstance(-1875167602, false, header)
}

@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>.draw(composer: Composer) = (this as (Composer, Int) -> Any?)(composer, 0)

/**
 * The grid's items: top, header, the item content, then while the first page is not in a state
 * item (loading, error with retry, empty) sized by sizeMode, else the pages' items (doItems) and a
 * footer (the next page loading, its error with retry, or no more), then bottom.
 */
fun PageGridContent(
    bottomContent: ComposableLambda?, topContent: ComposableLambda?, footerContent: Function2<*, *, *>?,
    pagingState: PagingState, sideContent: ComposableLambda, noMoreContent: ComposableLambda,
    doItems: Function2<*, *, *>, headerContent: ComposableLambda, errorContent: ComposableLambda,
    emptyContent: ComposableLambda, itemContent: ComposableLambda?, sizeMode: ItemSizeMode, density: Float,
    localDensity: Density, retryContent: ComposableLambda,
): LazyGridScope.() -> Unit = {
    val full: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    fun slot(content: Function2<*, *, *>?, onClick: (() -> Unit)? = null, fill: Boolean = false) {
        if (content != null) item(span = full) {
            // MATCH_PARENT: the visible height of the grid (density, when set, is a fixed height in dp).
            val height = if (density > 0f) density.dp else with(localDensity) { pagingState.viewportHeight.toDp() }
            Box(
                Modifier.fillMaxWidth().then(if (fill) Modifier.heightIn(min = height) else Modifier)
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
                Alignment.Center,
            ) {
                content.draw(currentComposer)
            }
        }
    }
    val items = pagingState.appendedItems
    val refresh = pagingState.refreshState
    slot(topContent)
    slot(headerContent)
    slot(itemContent)
    when {
        items.isEmpty() && refresh is LoadState.Error -> slot(errorContent, { pagingState.firstLoad() }, true)
        items.isEmpty() && refresh is LoadState.Success -> slot(emptyContent, fill = true)
        items.isEmpty() -> item(span = full) { LoadingState(Modifier.fillMaxWidth().height(200.dp)) }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (doItems as (LazyGridScope, List<Any?>) -> Any?)(this, items)
            when {
                pagingState.appendState is LoadState.Error -> slot(retryContent, { pagingState.loadNext() })
                pagingState.exhausted -> slot(noMoreContent)
                pagingState.appendState is LoadState.Loading -> slot(sideContent)
            }
            slot(footerContent)
        }
    }
    slot(bottomContent)
}
