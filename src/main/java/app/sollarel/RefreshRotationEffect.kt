package app.sollarel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * 刷新图标旋转动画，随禁用状态启停
 *
 */
@NonRestartableComposable
@Composable
fun RefreshRotationEffect(rotation: Animatable<Float, AnimationVector1D>, isDisableState: MutableState<Boolean>) {
    // The flag is read through derivedStateOf, so the effect below is keyed on its current boolean
    // value and restarts only when that value flips.
    val isRotating = remember { derivedStateOf { isDisableState.value } }
    // Runs once when this effect first enters composition and clears the flag, so a newly composed
    // refresh control starts enabled and still.
    LaunchedEffect(Unit) {
        isDisableState.value = false
    }
    // When the flag turns true, the icon makes one full turn in 1000 ms with linear easing. From 0
    // it goes to 360, and from any other angle it goes back to 0. When the flag turns false, the
    // icon jumps straight to 0. The key changes only when the flag flips, so one true phase gives
    // one turn, not a loop.
    LaunchedEffect(isRotating.value) {
        if (isRotating.value){
            rotation.animateTo(
                targetValue = if (rotation.value == 0f) 360f else 0f,
                animationSpec = tween(durationMillis = 1_000, easing = LinearEasing),
            )
        }else rotation.snapTo(0f)
    }
}
