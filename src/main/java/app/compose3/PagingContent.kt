/*
 * Function object that lays out paging content in a box whose vertical scrolling is driven only in
 * code. On each call it remembers a coroutine scope and a CenterScrollState built around the given
 * ScrollState. It then builds a PagingMeasurePolicy from the spacing, header, footer, empty
 * content and page size, and hands it to a SubcomposeLayout. Neither p1 nor p2 is read.
 */
package app.compose3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.semantics

class PagingContent(
    private val lazyState: ScrollState,
    private val alignment: Alignment,
    private val spacing: Float,
    private val header: (@Composable () -> Unit)?,
    private val itemSpacing: Float,
    private val footer: (@Composable () -> Unit)?,
    private val emptyContent: (@Composable () -> Unit)?,
    private val pageSize: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val coroutineScope = rememberCoroutineScope()
        // The CenterScrollState is rebuilt only when the ScrollState or the scope changes, so its
        // state survives ordinary recompositions.
        val centerState = remember(lazyState, coroutineScope) {
            CenterScrollState(lazyState, coroutineScope)
        }
        // Scrolling is attached with enabled = false, so touch input cannot move the content and
        // only lazyState moves it, and clipToBounds hides whatever scrolls past the box.
        val modifier = Modifier
            .wrapContentSize(alignment)
            .verticalScroll(lazyState, enabled = false)
            .semantics(mergeDescendants = false) { }
            .clipToBounds()
        // 由测量策略按居中滚动状态排布各部分内容
        val measurePolicy = remember(spacing, header, itemSpacing, footer, emptyContent, centerState, pageSize) {
            // The argument order differs from the remember keys, with emptyContent passed last, so
            // keep both lists in step when adding a parameter.
            PagingMeasurePolicy(spacing, header, itemSpacing, footer, centerState, pageSize, emptyContent)
        }
        SubcomposeLayout(
            modifier = modifier,
            measurePolicy = measurePolicy
        )
        return Unit
    }
}
