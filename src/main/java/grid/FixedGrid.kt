/*
 * Lays out children in a non-lazy grid. Every child is measured at one shared cell width. The
 * children are then chunked into rows of columns items, each row is as tall as its tallest child,
 * and rows are stacked with rowGap between them.
 */
package grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

/**
 * A grid that is not lazy: the content's items fill rows of `columns` equal cells, with the given
 * gaps between columns and between rows.
 */
@Composable
fun FixedGrid(
    modifier: Modifier,
    columns: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val gap = horizontalSpacing.roundToPx()
        val rowGap = verticalSpacing.roundToPx()
        // Example: maxWidth 300, columns 3, gap 12 gives (300 − 24) / 3 = 92 px cells; if the gaps
        // exceed the width, the result is clamped to 0.
        val cell = ((constraints.maxWidth - gap * (columns - 1)) / columns).coerceAtLeast(0)
        // The width is fixed to the cell and the minimum height is reset to 0; the parent's
        // maximum height still applies.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = cell, maxWidth = cell, minHeight = 0)) }
        val rows = placeables.chunked(columns)
        val heights = rows.map { row -> row.maxOf { it.height } }
        // Gaps fall only between rows; with no children the height is 0, because −1 is clamped to
        // 0.
        val height = heights.sum() + rowGap * (rows.size - 1).coerceAtLeast(0)
        layout(constraints.maxWidth, height) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, p -> p.placeRelative(c * (cell + gap), y) }
                // y moves down by the row's tallest item, so shorter items in a row stay
                // top-aligned.
                y += heights[r] + rowGap
            }
        }
    }
}
