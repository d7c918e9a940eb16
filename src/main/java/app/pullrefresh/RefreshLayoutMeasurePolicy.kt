package app.pullrefresh

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * 刷新布局测量Policy: the content moves with the pull (a pull down makes the state's offset
 * negative, so everything is placed at minus the offset, as ColumnLayout places its children), the
 * header stands just above the content and the footer just below it.
 */
class RefreshLayoutMeasurePolicy(
    private val pullRefreshState: PullRefreshState
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Children are read by index: 0 is the content, 1 the header, 2 the footer.
        val contentPlaceable = measurables[0].measure(constraints)
        val loose = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        val headerPlaceable = measurables[1].measure(loose)
        val footerPlaceable = measurables[2].measure(loose)
        return layout(constraints.maxWidth, constraints.maxHeight) {
            val offset = pullRefreshState.getOffset()
            contentPlaceable.placeRelative(0, -offset)
            headerPlaceable.placeRelative(0, -offset - headerPlaceable.height)
            footerPlaceable.placeRelative(0, contentPlaceable.height - offset)
        }
    }
}
