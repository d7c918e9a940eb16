/*
 * Renders one of two slider parts chosen by kind, casting the untyped constructor arguments to the
 * types that branch needs. Kind 0 expects two Dp animatables. Any other kind expects an Offset
 * provider and a modifier factory.
 */
package shortvideo.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.video.business.shortVideo.ShortVideoComposables
import u0.j1_2

class ShortVideoSliderRenderer(
    private val thumbAnimatable: Any,
    private val kind: Int,
    private val trackAnimatable: Any
) {
    // Kind 0 draws the slider thumb; any other kind animates an offset towards its target
    // and hands the animated value to the modifier factory.
    @Composable
    operator fun invoke(receiver: Any): Any {
        if (kind == 0) {
            val thumb = (thumbAnimatable as Animatable<Dp, AnimationVector1D>).value
            val track = (trackAnimatable as Animatable<Dp, AnimationVector1D>).value
            // The thumb width is raised to at least 20 dp. For example, a thumb animating from 6
            // to 12 dp always passes 20.
            ShortVideoComposables.Divider(thumb.coerceAtLeast(20.dp).value, track.value)
            return Unit
        } else {
            // The derived state tracks the snapshot state the provider reads. Because it is
            // remembered, a different provider passed later is not picked up.
            val targetState = remember { derivedStateOf(thumbAnimatable as () -> Offset) }
            val animatable = remember {
                // The animation starts at the current target, so the first frame does not animate.
                Animatable(targetState.value, j1_2.b, j1_2.c)
            }
            LaunchedEffect(Unit) {
                // Each new target launches its own animateTo, which cancels any run still in
                // progress on the same Animatable.
                snapshotFlow { targetState.value }.collect { launch { animatable.animateTo(it) } }
            }
            val animatedState = animatable.asState()
            // This lambda reads the animated value only when it is called, not when it is created.
            val animatedPosition = remember(animatedState) { { animatedState.value } }
            return (trackAnimatable as (() -> Offset) -> Modifier).invoke(animatedPosition)
        }
    }
}
