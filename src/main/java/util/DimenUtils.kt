package util

import kotlin.math.roundToInt

object DimenUtils {
    /** dp to whole pixels at the given density, e.g. 100dp at 2.75 gives 275. */
    fun dpToPx(dp: Float, density: Float): Int = (dp * density).roundToInt()
}
