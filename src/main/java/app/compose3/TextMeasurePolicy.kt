/*
 * Measures a tab made of an optional text child and hands the placement to TabIndicatorLayout with
 * no icon. Width follows the text, and height is at least the tab height and at least the
 * indicator height plus the text height.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class TextMeasurePolicy(val textSlot: (@Composable () -> Unit)?) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        var textPlaceable: Placeable? = null
        if (textSlot != null) {
            // Throws when textSlot is set but no child has layoutId "text".
            val textMeasurable = measurables.first { it.layoutId == "text" }
            // Dropping minHeight lets the text take its own height instead of being stretched to
            // the incoming minimum.
            textPlaceable = textMeasurable.measure(constraints.copy(minHeight = 0))
        }
        val width = maxOf(textPlaceable?.width ?: 0, 0)
        // For example, a 48 px tab height with a 3 px indicator and 30 px text gives max(48, 33) =
        // 48 px.
        val height = maxOf(
            TabComponents.TabHeight.roundToPx(),
            TabComponents.IndicatorHeight.roundToPx()+(textPlaceable?.height?:0),
        )

        // Both baselines are null when there is no text.
        val textFirstBaseline= textPlaceable?.get(FirstBaseline)
        val textLastBaseline= textPlaceable?.get(LastBaseline)

        return layout(
            width = width,
            height = height,
            emptyMap(),
            TabIndicatorLayout(
                measureScope = this,
                textPlaceable = textPlaceable,
                iconPlaceable = null,
                totalWidth = width,
                totalHeight = height,
                textFirstBaseline = textFirstBaseline,
                textLastBaseline = textLastBaseline,
            )
        )
    }

}
