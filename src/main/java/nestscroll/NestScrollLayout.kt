@file:Suppress("UNCHECKED_CAST")

package nestscroll

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import app.theme.uc

/**
 * A header that scrolls away before the list below it scrolls: scrolling up first collapses the
 * header, scrolling down first scrolls the list and then brings the header back.
 */
class NestScrollState {
    var headerHeight by mutableIntStateOf(0)
    var offset by mutableFloatStateOf(0f)

    /** True once the header has scrolled out of sight. */
    val collapsed: State<Boolean> = derivedStateOf { headerHeight > 0 && -offset >= headerHeight }

    val connection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (available.y < 0) consume(available.y) else Offset.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (available.y > 0) consume(available.y) else Offset.Zero
    }

    private fun consume(dy: Float): Offset {
        val old = offset
        offset = (offset + dy).coerceIn(-headerHeight.toFloat(), 0f)
        return Offset(0f, offset - old)
    }

    /** Shows the header again (after the list went back to its top). */
    fun expand() {
        offset = 0f
    }
}

/** The layout: the header (cut by the scrolled offset), the sticky tabs, then the content. */
@Composable
fun NestScrollLayout(
    modifier: Modifier,
    state: NestScrollState,
    header: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier.nestedScroll(state.connection)) {
        Box(Modifier.fillMaxWidth().layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
            state.headerHeight = placeable.height
            val shown = (placeable.height + state.offset.toInt()).coerceAtLeast(0)
            layout(placeable.width, shown) { placeable.place(0, state.offset.toInt()) }
        }) { header() }
        tabs()
        Box(Modifier.weight(1f)) { content() }
    }
}

private val layoutLambda: @Composable (Modifier, NestScrollState, Any, Any, Any) -> Unit = { modifier, state, header, tabs, content ->
    NestScrollLayout(modifier, state, uc(header), uc(tabs), uc(content))
}

/**
 * The compiled form the screens call: the list's state and the scroll-to-top action belong to the
 * pages (the header shows again when the list is back at its top, see the callers' effects).
 */
fun NestScrollLayout(
    modifier: Modifier, state: NestScrollState, gridState: LazyGridState?, listState: LazyListState?,
    scrollToTop: Any?, header: Any, tabs: Any, content: Any, composer: Composer, changed: Int, defaults: Int,
) {
    uc<(Modifier, NestScrollState, Any, Any, Any, Composer, Int) -> Unit>(layoutLambda)(
        modifier, state, header, tabs, content, composer, 0
    )
}
