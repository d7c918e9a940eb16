/*
 * Lays out a paged list as a LazyVerticalGrid, either bare or inside CommonUpAndDownRefresh.
 * renderPageWithDefaults fills in default slots and falls back to the paging state's own grid
 * state, then calls renderPage. renderPage starts four LaunchedEffects keyed on the load state,
 * the refresh key and the refresh flag, then picks a wrapper. renderPageBody writes the grid's
 * measured height into the paging state and hands every slot to PageGridContent, which builds the
 * grid's items. The invoke operator is the shortest entry point and supplies only rows and
 * columns.
 */
package app.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.pullrefresh.CommonUpAndDownRefresh
import app.crypto.LoadState

/**
 * Declares no fields. State lives in the PagingState passed in and in the objects remembered
 * during composition.
 */
object PageLayout {

    /**
     * Starts the side effects, then decides how the body is wrapped. With reverse false, the body
     * is always bare. With reverse true, it is bare only when preloading is off and loadState is
     * Idle. Otherwise it sits inside CommonUpAndDownRefresh, driven by drawerState.
     */
    @Composable
    @JvmStatic
    fun renderPage(
        modifier: Modifier,
        pageWrapper: PagingState,
        doItems: Function2<*, *, *>,
        footerContent: Function2<*, *, *>?,
        itemContent: ComposableLambda?,
        retryContent: ComposableLambda,
        noMoreContent: ComposableLambda,
        emptyContent: ComposableLambda,
        errorContent: ComposableLambda,
        headerContent: ComposableLambda,
        sideContent: ComposableLambda,
        bottomContent: ComposableLambda?,
        topContent: ComposableLambda?,
        state: GridCells,
        spacing: Float,
        reverse: Boolean,
        drawerState: suspend () -> Unit,
        arrangement: Arrangement.Vertical,
        extraSlot: LazyGridState,
        preloadEnabled: Boolean,
        refreshEnabled: Boolean,
        sizeMode: ItemSizeMode,
        density: Float,
    ) {
        val localDensity = LocalDensity.current

        // Each effect object is remembered on the same inputs it captures, so a new PagingState
        // gives a new object. Because that object is a LaunchedEffect key, the coroutine restarts,
        // and it also restarts when loadState changes.
        val loadStateEffect = remember(pageWrapper) { LoadStateEffect(pageWrapper, null) }
        LaunchedEffect(pageWrapper.loadState, loadStateEffect)

        // Rebuilt when the grid state, paging state or footer changes. Relaunched when refreshKey
        // changes, so a refresh restarts it even while the grid state stays the same.
        val scrollEffect = remember(extraSlot, pageWrapper, footerContent) {
            ScrollEffect(extraSlot, pageWrapper, footerContent, null)
        }
        LaunchedEffect(extraSlot, pageWrapper.refreshKey, scrollEffect)

        val loadStateSyncEffect = remember(pageWrapper) { LoadStateSyncEffect(pageWrapper, null) }
        LaunchedEffect(pageWrapper.loadState, loadStateSyncEffect)

        // Relaunched whenever refreshEnabled flips or a new paging state arrives.
        val refreshEnabledEffect = remember(refreshEnabled, pageWrapper) {
            RefreshEnabledEffect(refreshEnabled, pageWrapper, null)
        }
        LaunchedEffect(refreshEnabled, refreshEnabledEffect)

        // These two reads serve only as remember keys; the derived value itself reads
        // pageWrapper.loadState.
        val isLoading = pageWrapper.isLoading
        val loadState = pageWrapper.loadState
        // Decides whether the body is shown without the pull-to-refresh wrapper
        val showPlainBody = remember(isLoading, loadState) {
            // Nothing loaded yet: no pull wrapper around a list that has not started.
            derivedStateOf { pageWrapper.loadState == LoadState.Idle }
        }

        // Example: reverse true, preloadEnabled false and loadState Idle give the bare body with
        // the caller's modifier. Any other loadState in that case wraps the body.
        if (reverse) {
            if (!preloadEnabled && showPlainBody.value) {
                renderPageBody(
                    pageWrapper, spacing, state, footerContent, sideContent, sizeMode, density,
                    noMoreContent, retryContent, doItems, headerContent, errorContent, emptyContent,
                    itemContent, modifier, extraSlot, topContent, bottomContent,
                )
            } else {
                // Remembered so the refresh callback keeps its identity across recompositions
                // until drawerState or the paging state changes.
                val onRefresh = remember(drawerState, pageWrapper) {
                    RefreshAction(drawerState, pageWrapper, null)
                }
                CommonUpAndDownRefresh(modifier, onRefresh) {
                    // Inside the wrapper, the body gets a plain Modifier, because the caller's
                    // modifier already sits on CommonUpAndDownRefresh.
                    renderPageBody(
                        pageWrapper, spacing, state, footerContent, sideContent, sizeMode, density,
                        noMoreContent, retryContent, doItems, headerContent, errorContent, emptyContent,
                        itemContent, Modifier, extraSlot, topContent, bottomContent,
                    )
                }
            }
        } else {
            renderPageBody(
                pageWrapper, spacing, state, footerContent, sideContent, sizeMode, density,
                noMoreContent, retryContent, doItems, headerContent, errorContent, emptyContent,
                itemContent, modifier, extraSlot, topContent, bottomContent,
            )
        }
    }

    /**
     * Marked NonRestartable, so it recomposes only as part of its caller. It builds the grid
     * content once per set of slot inputs, then lays it out with cells from state, horizontal gaps
     * of spacing dp and no vertical gap.
     */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun renderPageBody(
        pagingState: PagingState,
        spacing: Float,
        state: GridCells,
        footerContent: Function2<*, *, *>?,
        sideContent: ComposableLambda,
        sizeMode: ItemSizeMode,
        density: Float,
        noMoreContent: ComposableLambda,
        retryContent: ComposableLambda,
        doItems: Function2<*, *, *>,
        headerContent: ComposableLambda,
        errorContent: ComposableLambda,
        emptyContent: ComposableLambda,
        itemContent: ComposableLambda?,
        modifier: Modifier,
        gridState: LazyGridState,
        topContent: ComposableLambda?,
        bottomContent: ComposableLambda?,
    ) {
        // Read here so that a density change becomes one of the remember keys for gridContent.
        val localDensity = LocalDensity.current
        // This keeps the same callback instance while pagingState is unchanged, so the positioned
        // modifier is not rebuilt on every recomposition.
        // It keeps the grid's visible height, which the MATCH_PARENT state items fill.
        val layoutCallback: (androidx.compose.ui.layout.LayoutCoordinates) -> Unit =
            remember(pagingState) { { pagingState.viewportHeight = it.size.height } }
        val gridModifier = modifier.onGloballyPositioned(layoutCallback)
        // spacing is taken as dp, so 12f puts 12 dp between columns. Rows get 0 dp, so any
        // vertical gap must come from the items themselves.
        val horizontalSpacing = Arrangement.spacedBy(spacing.dp)
        val verticalSpacing = Arrangement.spacedBy(0.dp)
        // Keyed on every slot plus both densities, so swapping any slot lambda rebuilds the
        // content lambda and the grid runs it again. Unchanged inputs reuse the same instance.
        val gridContent = remember(
            bottomContent, topContent, pagingState, footerContent, sideContent, sizeMode, density,
            localDensity, noMoreContent, retryContent, doItems, headerContent, errorContent,
            emptyContent, itemContent,
        ) {
            PageGridContent(
                bottomContent, topContent, footerContent, pagingState, sideContent, noMoreContent,
                doItems, headerContent, errorContent, emptyContent, itemContent, sizeMode, density,
                localDensity, retryContent,
            )
        }
        // gridState is the caller's scroll state, so the scroll position survives recomposition.
        // It is the same object the scroll effect in renderPage receives.
        LazyVerticalGrid(
            columns = state,
            modifier = gridModifier,
            state = gridState,
            verticalArrangement = verticalSpacing,
            horizontalArrangement = horizontalSpacing,
            content = gridContent,
        )
    }

    /**
     * Default slots: retry, no-more and side content are built from the arrangement and remembered
     * under fixed keys, while error, header and empty reuse shared instances. Other defaults are
     * one column, no spacing, reverse true, a no-op drawerState, preloading and refresh on, and
     * MATCH_PARENT sizing.
     */
    @Composable
    @JvmStatic
    fun renderPageWithDefaults(
        modifier: Modifier,
        pageWrapper: PagingState,
        doItems: Function2<*, *, *>,
        state: GridCells = GridCells.Fixed(1),
        spacing: Float = 0f,
        reverse: Boolean = true,
        drawerState: suspend () -> Unit = remember { {} },
        arrangement: Arrangement.Vertical = Arrangement.Top,
        footerContent: Function2<*, *, *>? = null,
        itemContent: ComposableLambda? = null,
        retryContent: ComposableLambda = rememberComposableLambda(-1875167682, true, DefaultRetryContent(arrangement)),
        noMoreContent: ComposableLambda = rememberComposableLambda(1756303961, true, DefaultNoMoreContent(arrangement)),
        errorContent: ComposableLambda = PageLayoutSingletons.errorContent,
        headerContent: ComposableLambda = PageLayoutSingletons.headerContent,
        sideContent: ComposableLambda = rememberComposableLambda(1049260520, true, DefaultSideContent(arrangement)),
        emptyContent: ComposableLambda = PageLayoutSingletons.emptyContent,
        bottomContent: ComposableLambda? = null,
        topContent: ComposableLambda? = null,
        extraSlot: LazyGridState? = null,
        preloadEnabled: Boolean = true,
        refreshEnabled: Boolean = true,
        sizeMode: ItemSizeMode = ItemSizeMode.MATCH_PARENT,
        density: Float = 0f,
    ) {
        // The error and empty slots default to the shared instances
        renderPage(
            modifier, pageWrapper, doItems, footerContent, itemContent, retryContent, noMoreContent,
            emptyContent, errorContent, headerContent,
            sideContent, bottomContent, topContent, state, spacing, reverse, drawerState, arrangement,
            extraSlot ?: pageWrapper.gridState, preloadEnabled, refreshEnabled, sizeMode, density,
        )
    }

    /** The page with its defaults, as the record lists call it: their rows, in the given columns. */
    @Composable
    operator fun <T> invoke(modifier: Modifier, pageWrapper: PageWrapper<T>, itemContent: LazyGridScope.(List<T>) -> Unit, columns: GridCells) =
        renderPageWithDefaults(modifier = modifier, pageWrapper = pageWrapper, doItems = itemContent, state = columns)
}
