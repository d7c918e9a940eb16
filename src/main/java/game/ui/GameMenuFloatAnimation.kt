/*
 * Runs one step of a floating menu button's vertical animation by driving offsetY with tweens,
 * using snapPending as a two-phase toggle. A call with snapPending false hides the buttons if they
 * are shown and sets snapPending. If the button is in the lower half, the call also slides it to
 * maxOffset minus the top inset. The next call clears snapPending and either moves the button to
 * maxOffset minus containerSize or waits 400 ms. It then snaps the button to the nearer edge and
 * shows the buttons again.
 */
package game.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import app.compose3.safeDelay
import kotlin.math.abs

suspend fun GameMenuFloatAnimation
    (
    scope: CoroutineScope,
    maxOffset: Float,
    containerSize: MutableState<Int>,
    buttonSize: Float,
    snapToCenter: MutableState<Boolean>,
    sizeState: MutableState<IntSize>,
    topInsetState: MutableState<Int>,
    isAnimating: MutableState<Boolean>,
    snapPending: MutableState<Boolean>,
    offsetY: MutableState<Float>,
    showButtons: MutableState<Boolean>
) {

    // 吸附到最近的一侧边缘
    suspend fun snapToEdge() {
        val targetY = offsetY.value
        // This is the midpoint of the range. For example, a maxOffset of 800 gives 400, so a
        // button at 350 snaps to the top and one at 500 snaps to the bottom.
        val designerBottom = + maxOffset / 2
        val finalY: Float

        if (targetY < designerBottom) {
            // With a buttonSize of 100, finalY is -47.5, so the button sits partly above the top
            // edge.
            val snapY1 = -(buttonSize * 0.95f / 2)
            finalY = snapY1
        } else {
            // With a maxOffset of 800 and a buttonSize of 100, finalY is 800 - 52.5 = 747.5.
            val snapY = maxOffset - buttonSize * 1.05f / 2
            finalY = snapY
        }

        // When the button is already within 1 px of its target, the value is set directly instead
        // of running a tween.
        if (abs(finalY - targetY) > 1f) {
            animate(
                initialValue = targetY,
                targetValue = finalY,
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            ) { value: Float, _ ->
                offsetY.value = value
            }
        } else {
            offsetY.value = finalY
        }

        // The buttons reappear and isAnimating clears only after the snap has finished.
        showButtons.value = true
        isAnimating.value = false
    }

    isAnimating.value = true

    if (snapPending.value){
        snapPending.value = false

        if (offsetY.value > maxOffset / 2){
            val targetY = maxOffset - containerSize.value

            animate(
                offsetY.value,
                targetY,
                animationSpec = tween(400, easing = FastOutSlowInEasing)
            ) { value, _ ->
                offsetY.value = value
            }

        }else {
            // The upper-half case waits the same 400 ms before snapping, so both paths take equal
            // time.
            safeDelay(scope, 400)
        }
        snapToEdge()
        return
    }

    if (showButtons.value) {
        val currentOffsetY = offsetY.value
        // When snapToCenter is set the target is 0; otherwise it is maxOffset minus the width
        // measured in sizeState.
        val targetY = if (snapToCenter.value) 0f else {
            val buttonWidth = sizeState.value.width
            maxOffset - buttonWidth
        }

        animate(
            initialValue = currentOffsetY,
            targetValue = targetY,
            animationSpec = tween(300, easing = FastOutSlowInEasing),
            block = { value: Float, velocity: Float -> offsetY.value = value }
        )

        showButtons.value = false
        safeDelay(scope, 50L)
    }

    // This is set before the move, so the next call takes the snap branch.
    snapPending.value = true

    if (offsetY.value > maxOffset / 2) {
    val targetY = maxOffset - topInsetState.value
    animate(
        initialValue = offsetY.value,
        targetValue = targetY,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        block = { value: Float, velocity: Float -> offsetY.value = value }
    )
}

    // This step ends here; the edge snap only happens on the following call.
    isAnimating.value = false
}
