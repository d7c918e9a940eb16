/*
 * Arranges children in a grid of equal-width cells, filled row by row.
 */
package app.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Children in rows of `columns` equal cells, spaced by the given gaps. */
@Composable
fun FlowLayout(
    modifier: Modifier,
    columns: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit,
) {
    Layout(content, modifier) { measurables, constraints ->
        val hGap = horizontalSpacing.roundToPx()
        val vGap = verticalSpacing.roundToPx()
        // For example, a maxWidth of 340 with 3 columns and a gap of 10 gives cells of (340 - 20)
        // / 3 = 106.
        val cell = ((constraints.maxWidth - hGap * (columns - 1)) / columns).coerceAtLeast(0)
        // A child can be narrower than its cell. It is then placed at the cell's left edge.
        val placeables = measurables.map { it.measure(Constraints(minWidth = 0, maxWidth = cell)) }
        val rows = placeables.chunked(columns)
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        // Gaps go only between rows: two rows get one gap, and no children means a height of 0.
        val height = rowHeights.sum() + vGap * (rows.size - 1).coerceAtLeast(0)
        // The layout is never shorter than the minimum height it is given.
        layout(constraints.maxWidth, height.coerceAtLeast(constraints.minHeight)) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, p -> p.place(c * (cell + hGap), y) }
                y += rowHeights[r] + vGap
            }
        }
    }
}
