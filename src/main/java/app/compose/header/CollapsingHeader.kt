/*
 * Builds a header that collapses as the content below it scrolls. The shared CollapsingHeaderState
 * holds an offset between minus the header height (hidden) and 0 (fully shown), and the layout
 * rewrites the height on each measure. A nested-scroll connection spends upward scrolls on the
 * offset before the content scrolls, and spends downward leftovers after the content is done.
 * trackTouching sets a flag that the snap effect keys on: when the finger lifts, a half-open
 * header animates to the nearer end.
 */
package app.compose.header

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.layout
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** A collapsing header's state: how far it is pushed up, its height, and whether a finger is down. */
class CollapsingHeaderState {
    /**
     * This is a MutableState so it can be handed to trackTouching and used as the snap effect's
     * key.
     */
    val isTouching = mutableStateOf(false)
    /**
     * The range is minus height to 0, where 0 is fully shown.
     */
    var offset by mutableFloatStateOf(0f)
    /**
     * The header's full height. The layout writes it during each measure.
     */
    var height by mutableIntStateOf(0)
}

/** Keeps [state] true while a finger is on the area, without consuming the touch. */
suspend fun PointerInputScope.trackTouching(state: MutableState<Boolean>) {
    awaitEachGesture {
        // requireUnconsumed = false sets the flag even when a child has already taken the down
        // event.
        awaitFirstDown(requireUnconsumed = false)
        state.value = true
        // The gesture ends on either a lift or a cancel, and the flag is cleared in both cases.
        waitForUpOrCancellation()
        state.value = false
    }
}

/**
 * A header that scrolls away above a bar and the content: scrolling the content up first pushes
 * the header out, scrolling down brings it back once the content is at its top. Released half
 * way, it settles to the nearer end. A pull that nothing below takes runs [onRefresh].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingHeaderLayout(
    modifier: Modifier,
    state: CollapsingHeaderState,
    isTouching: MutableState<Boolean>,
    onRefresh: suspend () -> Unit,
    header: @Composable () -> Unit,
    bar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val connection = remember(state) {
        object : NestedScrollConnection {
            /**
             * Upward scrolls (negative y) go to the header first, so it collapses before the
             * content moves.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0) consume(state, available.y) else Offset.Zero

            /**
             * Downward scroll is taken only from what the content left over, which happens once it
             * is at its top, so the header reopens last.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) consume(state, available.y) else Offset.Zero
        }
    }
    // This restarts on every change of the touch flag but acts only on release.
    LaunchedEffect(isTouching.value) {
        val h = state.height.toFloat()
        if (!isTouching.value && state.offset < 0f && state.offset > -h) {
            // For example, with height 200, an offset of -80 is above -100 and settles to 0, while
            // -130 settles to -200.
            animate(state.offset, if (state.offset > -h / 2) 0f else -h) { value, _ -> state.offset = value }
        }
    }
    var refreshing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // While onRefresh runs in the remembered scope, refreshing stays true so the indicator keeps
    // showing.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = { scope.launch { refreshing = true; onRefresh(); refreshing = false } },
        modifier = modifier,
    ) {
        // The nested-scroll connection here catches scrolls from both bar and content. Clipping
        // hides the part of the header that has slid above the column.
        Column(Modifier.nestedScroll(connection).clipToBounds()) {
            Box(
                Modifier.fillMaxWidth().layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE))
                    // The header is measured with unbounded height so its full height is known
                    // however little room is left.
                    state.height = placeable.height
                    // The visible height is height plus offset. For example, 200 + (-80) = 120,
                    // and the result never goes below 0.
                    val shown = (placeable.height + state.offset.roundToInt()).coerceAtLeast(0)
                    // Placing the header at the negative offset slides it up instead of squashing
                    // it.
                    layout(placeable.width, shown) { placeable.place(0, state.offset.roundToInt()) }
                }
            ) { header() }
            bar()
            // The content takes all the height left under the header and the bar.
            Box(Modifier.weight(1f)) { content() }
        }
    }
}

/**
 * Moves the offset by dy within its range and returns the part actually taken. The rest passes on
 * to the content.
 */
private fun consume(state: CollapsingHeaderState, dy: Float): Offset {
    val old = state.offset
    // For example, with height 200, offset -150 and dy -80, the sum is clamped to -200 and -50 is
    // returned. With height 0 nothing is taken.
    state.offset = (old + dy).coerceIn(-state.height.toFloat(), 0f)
    return Offset(0f, state.offset - old)
}
