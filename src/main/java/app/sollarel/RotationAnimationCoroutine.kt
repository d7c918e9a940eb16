/*
 * Drives a rotation from a boolean state. While the state is true, it turns the Animatable one
 * full turn per second in a loop. When the state is false, it finishes the current turn so the
 * angle lands on a multiple of 360 degrees. The loop reads the state only between turns, so a turn
 * that has started always completes.
 */
package app.sollarel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class RotationAnimationCoroutine(
    private val vipReceivedState: State<Boolean>,
    private val rotationAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!vipReceivedState.value) {
            // 当前已停止，获取当前角度
            val currentAngle = rotationAnimatable.value
            val angle = currentAngle % 360f
            // 只有当角度不是360的整数倍时才需要微调
            if (angle != 0f) {
                // 继续转到360的整数倍角度
                val remainingRotation = 360f - angle
                // Keeps the speed at one second per turn. For example, at 270° the remaining 90°
                // take 90 / 360 * 1000 = 250 ms.
                val duration = (remainingRotation / 360f * 1000).toInt()
                val targetAngle = currentAngle + remainingRotation
                // 使用tween动画完成剩余旋转
                rotationAnimatable.animateTo(targetAngle, tween(durationMillis = duration, easing = LinearEasing))
            }
            // 不开始连续旋转，直接返回
            return
        }
        // 即使停止了，也要等待当前循环完成后才真正停止
        while (vipReceivedState.value) {
            val targetAngle = rotationAnimatable.value + 360f
            rotationAnimatable.animateTo(targetAngle, tween(durationMillis = 1000, easing = LinearEasing))
        }
    }
}
