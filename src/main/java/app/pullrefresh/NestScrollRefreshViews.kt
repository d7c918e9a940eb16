/*
 * Assembles the pull-refresh container: PullRefreshContainer wraps RefreshLayoutContent in
 * CommonUpAndDownRefresh, and RefreshLayoutContent lays out its three slots with
 * RefreshLayoutMeasurePolicy while sending vertical drags to state.scroller. Changing isRefreshing
 * recomposes the layout and swaps its nested-scroll connection.
 */
package app.pullrefresh

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout

// Lays out the content, header and footer slots; uses the state's own connection while refreshing.
@Composable
fun RefreshLayoutContent(
    modifier: Modifier,
    state: PullRefreshState,
    scrollState: LazyListState,
    isRefreshing: MutableState<Boolean>,
    contentSlot: @Composable () -> Unit,
    headerSlot: @Composable () -> Unit,
    footerSlot: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Remembered without keys, so a later state argument keeps the connection built from the first
    // one.
    val connection = remember {
        mutableStateOf(
            NestedScrollRefreshConnection(
                state
            )
        )
    }
    // Slots reach the measure policy in content, header, footer order; the policy is rebuilt only
    // when state changes.
    Layout(
        content = {
            contentSlot()
            headerSlot()
            footerSlot()
        },
        modifier = modifier
            .fillMaxSize()
            .scrollable(state.scroller, Orientation.Vertical, reverseDirection = true)
            .nestedScroll(
                connection = if (isRefreshing.value) state.connection else connection.value,
            ),
        measurePolicy = remember(state) { RefreshLayoutMeasurePolicy(state) },
    )
}

/**
 * The default isRefreshing is remembered per call site; pass one in to read or switch which
 * connection the layout uses.
 */
@Composable
fun PullRefreshContainer(
    modifier: Modifier,
    state: PullRefreshState,
    scrollState: LazyListState = rememberLazyListState(),
    isRefreshing: MutableState<Boolean> = remember { mutableStateOf(false) },
    onRefresh: suspend () -> Unit,
    contentSlot: @Composable () -> Unit,
    headerSlot: @Composable () -> Unit,
    footerSlot: @Composable () -> Unit,
) {
    // The caller's modifier and onRefresh go to CommonUpAndDownRefresh; the inner layout gets an
    // empty Modifier.
    CommonUpAndDownRefresh(
        modifier, onRefresh
    ) {
        RefreshLayoutContent(Modifier, state, scrollState, isRefreshing, contentSlot, headerSlot, footerSlot)
    }
}
