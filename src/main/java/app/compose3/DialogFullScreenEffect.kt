package app.compose3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/**
 * Handles full-screen dialog visibility animations and callbacks.
 *
 * - Animates the background color transition (scrim).
 * - Waits for the duration instead if clipping is disabled.
 * - Calls [onDismiss] when the dialog is fully hidden (`visibleState.value == false`).
 *
 * This class must be used within a coroutine context.
 */
class DialogFullScreenEffect(
    private val style: TransitionStyle,
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>
) {
    /**
     * Executes the animation sequence based on dialog visibility.
     *
     * @param scope The coroutine scope used for delays.
     */
    suspend fun run(scope: CoroutineScope) {
        // Both branches take about style.durationMillis, so onDismiss runs only after the hide
        // transition has had its time.
        if (style.clipToBounds) {
            // Animate to transparent when hiding, or to scrim color when showing
            val targetColor = if (visibleState.value) Color(style.scrimColor.toULong()) else Color.Transparent
            // animateTo suspends until the target color is reached. If cancelled, the rest is
            // skipped and onDismiss isn't called.
            animatable.animateTo(
                targetColor,
                animationSpec = tween(style.durationMillis)
            )
        } else {
            // Delay for animation duration if clipping is disabled
            safeDelay(scope, style.durationMillis.toLong())
        }

        // If dialog is no longer supposed to be visible, trigger dismissal callback
        if (!visibleState.value) {
            // visibleState is read again after the wait, so a dialog shown again during the
            // animation is not dismissed.
            onDismiss()
        }
    }
}
