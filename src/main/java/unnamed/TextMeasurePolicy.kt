package unnamed

import android.graphics.Paint
import g3.a_2
import g3.h
import h2.T
import h2.u0_2
import h2.v0_2
import h2.w0_2
import h2.y0_2
import kotlin.math.roundToInt

class TextMeasurePolicy(
    val text: String,
    val paint: Paint,
    val height: Int
) : v0_2
{

    override fun j(
        scope: y0_2,
        measurables: List<u0_2>,
        constraints: a_2
    ): w0_2 {

        // Empty text skips measureText and counts as 0 wide.
        val textWidth = if (text.isNotEmpty()) paint.measureText(text) else 0f

        // Fall back to the measured text width when the maximum width is unbounded
        val width = if (a_2.h(constraints) != Int.MAX_VALUE) {
            a_2.h(constraints)
        } else {
            textWidth.roundToInt()
        }

        // Height comes from the constructor and ignores the constraints. Nothing is placed: the
        // block is CallbackDispatcher's id 0 (that class is out), which only casts its argument.
        return scope.T(width, height, emptyMap()) {};
    }
}
