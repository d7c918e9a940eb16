package util

import kotlin.math.roundToInt

object DimenUtils {
    fun dpToPx(dp: Float, density: Float): Int = (dp * density).roundToInt()
}
