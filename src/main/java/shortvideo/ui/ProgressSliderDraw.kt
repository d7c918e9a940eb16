/*
 * Draws a gradient bar from the current progress value and animated Dp value, recomposing whenever
 * either one changes.
 */
package shortvideo.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.video.business.shortVideo.GradientBar

class ProgressSliderDraw(
    private val progressAnimatable: Animatable<Dp, AnimationVector1D>,
    private val progressValue: State<Float>
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Both values are read during composition, so each animation frame redraws the bar.
        GradientBar(
            progressValue.value,
            progressAnimatable.value
        )
    }
}
