/*
 * Draws waveCount animated rings behind centred content inside a square box that is size dp wide.
 * All rings share one infinite transition, and each ring's progress runs linearly from 0 to 1 over
 * durationMillis and then restarts. Ring n starts n times delayMillis later than ring 0, so the
 * rings are staggered; with the defaults, ring 1 begins when ring 0 is halfway through its cycle.
 * As progress rises, a ring grows outward by amplitude dp until it reaches the box edge, and it
 * fades from opaque to invisible.
 */
package app.compose3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** How the waves are drawn (WaveLoading's style). */
enum class WaveStyle { Fill }

// 创建动画圆形效果
@Composable
@JvmName("WaveLoading")
fun WaveLoading(
    modifier: Modifier = Modifier,
    size: Float,
    waveCount: Int = 3, // 波纹数量
    durationMillis: Int = 2000, // 完整动画周期
    delayMillis: Int = 1000, // 波纹间隔
    amplitude: Float = 29f, // 波纹幅度高
    frequency: Float = 2f, // 波纹频率
    color: Color = Color.White, // 波纹颜色
    style: WaveStyle = WaveStyle.Fill, // 波纹样式
    content: @Composable () -> Unit // 中心内容
) {
    // A single transition drives every ring, so all rings run on the same clock and differ only by
    // their start offsets.
    val transition = rememberInfiniteTransition(label = "ripple")
    Box(
        modifier = modifier.size(size.dp),
        contentAlignment = Alignment.Center
    ) {
        // 创建多个递进延迟的波纹动画
        repeat(waveCount) { index ->
            val wave = transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                    initialStartOffset = StartOffset(index * delayMillis)
                ),
                label = "wave_$index"
            )
            // Each ring gets its own Canvas of the full box size, and these are stacked in the Box
            // with later rings drawn on top.
            Canvas(modifier = Modifier.size(size.dp)) {
                // 按进度向外扩散并淡出
                val progress = wave.value
                // The ring's outer limit is half of the canvas's smaller side.
                val maxRadius = this.size.minDimension / 2f
                // Example at density 2 with a 100 dp size: maxRadius is 100 px and amplitude is 58
                // px. Progress 0 gives radius 42 px at full alpha, 0.5 gives 71 px at half alpha,
                // and 1 gives 100 px fully transparent. If amplitude is larger than maxRadius,
                // coerceAtLeast keeps the radius at 0 or above, and frequency sets the stroke
                // width in dp.
                drawCircle(
                    color = color.copy(alpha = 1f - progress),
                    radius = (maxRadius - amplitude.dp.toPx() * (1f - progress)).coerceAtLeast(0f),
                    style = Stroke(width = frequency.dp.toPx())
                )
            }
        }

        // 中心内容
        content()
    }
}
