package h2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * Aliases for Kotlin callers (unnamed/TextMeasurePolicy.kt): u0_2 = Measurable, w0_2 = MeasureResult,
 * y0_2 = MeasureScope, T = MeasureScope.layout; v0_2 = MeasurePolicy in its compiled form, whose
 * measure is j(scope, measurables, constraints).
 */
typealias u0_2 = Measurable
typealias w0_2 = MeasureResult
typealias y0_2 = MeasureScope

interface v0_2 : MeasurePolicy {
    fun j(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        j(this, measurables, constraints)
}

fun MeasureScope.T(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: Placeable.PlacementScope.() -> Unit,
): MeasureResult = layout(width, height, alignmentLines, placementBlock)
