/*
 * Draws a horizontal brightness slider whose value lives in vm.fontSize as a 0..1 fraction, so one
 * piece of state drives both the drawing and the drag handling. The track Box reports its pixel
 * width into saved state through onSizeChanged. Drag events turn pixel deltas into fraction deltas
 * using that width minus the thumb diameter, and recomposition then redraws the gradient fill and
 * the thumb from the updated fraction. Until the first width measurement arrives, only the track
 * background is drawn.
 */
package app.ui.brightness

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.comics.ui.ComicsReadVm
import app.theme.appColors
import util.DimenUtils.dpToPx
import com.video.app.R

/**
 * 横向亮度滑块控件。
 * 设计：复用 ComicsReadVm.fontSize 作为当前值（0..1 的比例）。
 */
@Composable
fun BrightnessSlider(
    vm: ComicsReadVm,
) {
    // 滑轨的实际宽度（像素），由 onSizeChanged 更新
    val sliderWidth = rememberSaveable { mutableStateOf(0) }

    // 滑块直径（像素）
    val density = LocalDensity.current
    // The 30 here matches the thumb's 30.dp size, so at value 1 the thumb's translation is width
    // minus thumbPx and its right edge meets the track's end.
    val thumbPx = dpToPx(30f, density.density)

    // The 10.dp horizontal padding lies outside the track Box, so the width measured below already
    // excludes it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                appColors().panelBackground,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            )
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val scope = rememberCoroutineScope()

        // weight(1f) gives the track all the row width left after padding, and that measured width
        // is what the drag math and the drawing use.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(30.dp)
                .onSizeChanged { sliderWidth.value = it.width }
                .pointerInput(Unit) {
                    // pointerInput(Unit) keeps one gesture coroutine for the composable's
                    // lifetime. The lambda reads sliderWidth.value and vm.fontSize.value on each
                    // event, so it still sees current values despite the constant key.
                    detectHorizontalDragGestures(
                        onDragStart = {},
                        onDragEnd = {},
                        onHorizontalDrag = { change, dragAmount ->
                            change.consume()
                            val trackPx = sliderWidth.value - thumbPx
                            if (trackPx > 0) {
                                // For example, a 330 px track with a 90 px thumb gives trackPx
                                // 240, so a 60 px drag adds 0.25, and coerceIn pins the result to
                                // the ends. The trackPx > 0 guard skips drags before measurement
                                // or when the track is no wider than the thumb, which avoids
                                // dividing by zero or a negative span.
                                vm.fontSize.value =
                                    (vm.fontSize.value + dragAmount / trackPx).coerceIn(0f, 1f)
                            }
                        },
                    )
                },
            contentAlignment = Alignment.CenterStart,
        ) {
            // 滑轨底色
            Spacer(
                Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .height(22.dp)
                    .background(appColors().trackBackground, CircleShape)
            )

            // sliderWidth starts at 0, so the fill, icons and thumb appear only after the first
            // layout pass.
            if (sliderWidth.value > 0) {
                // 已选中部分（渐变），宽度换算为 dp
                val progressWidth = vm.fontSize.value * (sliderWidth.value - thumbPx) / density.density
                // The added 15 dp is half the thumb, which keeps the fill's end beneath the thumb.
                // For example, value 0.5 with 240 px of travel at density 3 gives 40 dp, so the
                // fill is 55 dp wide.
                Spacer(
                    Modifier
                        .padding(horizontal = 5.dp)
                        .width((progressWidth + 15).dp)
                        .height(22.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color(0xFFF42C54), Color(0xFFFF5EAC))
                            ),
                            CircleShape,
                        )
                )

                // The icons are drawn after the fill and before the thumb, so the thumb covers
                // them as it passes.
                Image(
                    painter = painterResource(R.drawable.ic_bright_moon),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 15.dp)
                        .size(15.dp),
                )
                Image(
                    painter = painterResource(R.drawable.ic_bright_sun),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                        .size(15.dp),
                )

                // 滑块，按当前值平移（像素）
                Spacer(
                    Modifier
                        .graphicsLayer(translationX = vm.fontSize.value * (sliderWidth.value - thumbPx))
                        .size(30.dp)
                        .background(appColors().thumb, CircleShape)
                )
            }
        }
    }
}
