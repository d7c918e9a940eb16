/*
 * Supplies a brush whose shader draws a linear gradient diagonally from the top-left to the
 * bottom-right corner of whatever area it fills.
 */
package app.compose3

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class LinearGradientBrush(
    private val tileMode: TileMode,
    private val colors: List<Color>
) : ShaderBrush() {
    /**
     * Compose passes the draw area size; for 200x100 the gradient runs from (0,0) to (200,100),
     * with unstopped colours spaced evenly.
     */
    override fun createShader(size: Size): Shader {
        val from = Offset(0f, 0f)
        val to = Offset(size.width, size.height)
        return LinearGradientShader(
            from = from,
            to = to,
            colors = colors,
            tileMode = tileMode
        )
    }
}
