/*
 * Provides a vertical lazy list whose items can be centered in the viewport when clicked, along
 * with the centering routines. Centering reads the state's current layout info. If the target item
 * is not laid out, the list first jumps to it. The gap between the item's center and the
 * viewport's center is then clamped at the list's ends and animated. Clicks launch that routine in
 * a coroutine scope bound to the composition, on the same LazyListState the list uses.
 */
package app.compose3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.crypto.AppLogger
import kotlinx.coroutines.launch

/**
 * Scrolls [state] so that the item at [index] sits in the middle of the viewport.
 * If the item is not visible yet, it is first scrolled into view.
 */
suspend fun scrollToIndex(state: LazyListState, index: Int) {
    var layoutInfo = state.layoutInfo
    var item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    // If the item is not visible, jumping to it makes it the first visible item; the layout is
    // then re-read. If the item still cannot be found, the function returns without scrolling.
    if (item == null) {
        state.scrollToItem(index, 0)
        layoutInfo = state.layoutInfo
        item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    }
    // This is the viewport's midpoint. For a viewport spanning 0 to 1000 it is 500.
    val targetPos = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    // This is the item's center minus the viewport's center. An item at offset 700 with size 100
    // has its center at 750, so dist is 250, a forward scroll.
    var dist = (item.size / 2 + item.offset) - targetPos
    // At the top of the list you can only scroll back by the current offset of item 0. If that
    // offset is 30 and dist is -200, dist becomes -30.
    if (dist < 0 && state.firstVisibleItemIndex == 0 && dist < -state.firstVisibleItemScrollOffset) {
        dist = -state.firstVisibleItemScrollOffset
    } else {
        if (dist > 0) {
            // Visible items are contiguous from firstVisibleItemIndex, so this sum equals the
            // total only when the last item is on screen. In that case the forward move is capped
            // at the space from the last visible item's start to the viewport's end.
            if (layoutInfo.visibleItemsInfo.size + state.firstVisibleItemIndex == layoutInfo.totalItemsCount) {
                val maxDist = layoutInfo.viewportEndOffset - layoutInfo.visibleItemsInfo.last().offset
                if (dist > maxDist) {
                    dist = maxDist
                }
            }
        }
    }
    // Moves under 20 pixels are skipped, so an item already about centered does not jitter.
    if (kotlin.math.abs(dist) < 20) {
        return
    }
    // The function also stops when the list cannot move in the needed direction at all.
    if ((dist < 0 && !state.canScrollBackward) || (dist > 0 && !state.canScrollForward)) {
        return
    }
    AppLogger.log("scroll", "animateScrollBy scrollDistance=${dist}")
    state.animateScrollBy(dist.toFloat())
}

/** Same as [scrollToIndex], animating the final scroll with a default spring. */
suspend fun scrollToIndexDefault(state: LazyListState, index: Int) {
    // This mirrors scrollToIndex step by step, so any change to the centering or clamping rules
    // has to be made in both functions.
    var layoutInfo = state.layoutInfo
    var item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (item == null) {
        state.scrollToItem(index, 0)
        layoutInfo = state.layoutInfo
        item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    }
    val targetPos = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    var dist = (item.size / 2 + item.offset) - targetPos
    if (dist < 0 && state.firstVisibleItemIndex == 0 && dist < -state.firstVisibleItemScrollOffset) {
        dist = -state.firstVisibleItemScrollOffset
    } else {
        if (dist > 0) {
            if (layoutInfo.visibleItemsInfo.size + state.firstVisibleItemIndex == layoutInfo.totalItemsCount) {
                val maxDist = layoutInfo.viewportEndOffset - layoutInfo.visibleItemsInfo.last().offset
                if (dist > maxDist) {
                    dist = maxDist
                }
            }
        }
    }
    if (kotlin.math.abs(dist) < 20) {
        return
    }
    if ((dist < 0 && !state.canScrollBackward) || (dist > 0 && !state.canScrollForward)) {
        return
    }
    AppLogger.log("scroll", "animateScrollBy scrollDistance=${dist}")
    state.animateScrollBy(dist.toFloat(), spring())
}

/**
 * Vertical lazy list over [list]. Clicking an item reports it to [itemClick] and,
 * when [centerOnClick] is set, scrolls it to the middle of the viewport.
 */
@Composable
fun scrollableList(
    modifier: Modifier,
    list: List<Any?>,
    state: LazyListState = rememberLazyListState(),
    padding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    enabled: Boolean = true,
    centerOnClick: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    itemClick: (index: Int, item: Any?) -> Unit,
    paddingStart: Float = 0f,
    paddingEnd: Float = 0f,
    key: ((index: Int, item: Any?) -> Any)? = null,
    contentType: (index: Int, item: Any?) -> Any? = { _, _ -> null },
    itemContent: @Composable (index: Int, item: Any?) -> Unit,
) {
    // The scope is tied to this composition, so a centering animation launched by a click is
    // cancelled when the list leaves the composition.
    val scope = rememberCoroutineScope()
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = padding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = enabled,
        overscrollEffect = overscrollEffect,
    ) {
        // When key is null, items are keyed by position, so the remembered item state follows the
        // index rather than the item.
        itemsIndexed(items = list, key = key, contentType = contentType) { index, item ->
            Box(
                Modifier
                    .padding(start = paddingStart.dp, end = paddingEnd.dp)
                    .clickable {
                        // The callback runs before the centering scroll is launched. It is not
                        // delayed by the animation.
                        itemClick(index, item)
                        if (centerOnClick) {
                            // Each click starts its own coroutine. A later scroll on the same
                            // LazyListState cancels one still running, because scrolls on it are
                            // mutually exclusive.
                            scope.launch { scrollToIndex(state, index) }
                        }
                    }
            ) {
                itemContent(index, item)
            }
        }
    }
}
