/*
 * Animates the slider's thumb and track sizes toward their dragging or idle targets over 150 ms
 * with linear easing. The dragging flag is read once, when the coroutines start.
 */
package shortvideo.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.ProgressSliderEffect(
    thumbAnimatable: Animatable<Dp, AnimationVector1D>,
    isDragging: State<Boolean>,
    trackAnimatable: Animatable<Dp, AnimationVector1D>
) {
    // Two separate launches let the thumb and track animate at the same time rather than one after
    // the other.
    launch {
        // While dragging, the thumb goes to 12 dp; otherwise it goes to 6 dp.
        thumbAnimatable.animateTo((if (isDragging.value) 12f else 6f).dp, tween(150, easing = LinearEasing))
    }
    launch {
        // While dragging, the track goes to 4 dp; otherwise it goes to 2 dp.
        trackAnimatable.animateTo((if (isDragging.value) 4f else 2f).dp, tween(150, easing = LinearEasing))
    }
}
