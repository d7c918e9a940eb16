/*
 * Stacks three children vertically and shifts them by the refresh offset: an indicator, a top bar,
 * and content that fills the height left under the bar. During measurement the indicator height is
 * written to the shared state as both indicatorHeight and maxOffset, and the state's offset is
 * clamped to it. Placement therefore never reads an offset above the indicator height.
 */
package app.pullrefresh

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * 指示器测量Policy
 */
class IndicatorMeasurePolicy(
    private val pullRefreshState: PullRefreshState
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Throws IllegalStateException under unbounded height, because the content height is
        // derived from maxHeight.
        check(constraints.hasBoundedHeight)
        val maxHeight = constraints.maxHeight
        // Children are read by position: index 0 is the indicator, 1 the top bar and 2 the
        // content, so fewer than three children throws.
        val indicatorPlaceable = measurables[0].measure(
            constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        )
        val indicatorHeight = indicatorPlaceable.height
        pullRefreshState.indicatorHeight = indicatorHeight
        val topBarPlaceable = measurables[1].measure(
            constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        )
        // 内容高度为剩余空间
        val contentHeight = maxHeight - topBarPlaceable.height
        // Content gets an exact height; for example, maxHeight 2000 with a 150 px bar gives 1850.
        val contentPlaceable = measurables[2].measure(
            constraints.copy(minHeight = contentHeight, maxHeight = contentHeight)
        )
        val maxOffset = indicatorPlaceable.height
        pullRefreshState.maxOffset = maxOffset
        if (pullRefreshState.offset > maxOffset) {
            pullRefreshState.offset = maxOffset
        }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            val offset = pullRefreshState.offset
            // The indicator sits directly above the top bar. With a height of 120 and an offset of
            // 40 it is placed at -80; it is fully hidden at offset 0 and fully shown at offset
            // 120.
            indicatorPlaceable.placeRelative(0, offset - indicatorHeight)
            topBarPlaceable.placeRelative(0, offset)
            contentPlaceable.placeRelative(0, offset + topBarPlaceable.height)
        }
    }
}
