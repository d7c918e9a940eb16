/*
 * Draws the reader's bottom panel: a previous-chapter button, a draggable reading-progress track
 * and a next-chapter button. Each button is enabled from the current chapter's index in the
 * catalog list. The track records its measured width in trackWidth and turns horizontal drags into
 * a 0..1 value for vm.onProgressDrag. It draws the fill and thumb from vm.readProgress and calls
 * vm.onProgressDragEnd when a drag finishes.
 */
package fan.comics.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comics.ui.ComicsReadVm
import app.theme.FontStyles.textStyle
import app.theme.themeColors

@Composable
fun showEpisodeNavBar(vm: ComicsReadVm) {
    // 进度条宽度（px）
    var trackWidth by rememberSaveable { mutableStateOf(0) }
    val density = LocalDensity.current
    val thumbSize = 30.dp
    // The thumb diameter in pixels is subtracted from the track width, so the thumb's left edge
    // travels over trackWidth minus thumbSizePx.
    val thumbSizePx = with(density) { thumbSize.roundToPx() }

    // 当前章节
    val detail = vm.comicsDetail
    // At index 0 there is no previous chapter. With an empty catalog, size - 1 is -1, so hasNext
    // is false as well.
    val hasPre = detail.currentIndex() > 0
    val hasNext = detail.currentIndex() < detail.catalogs.size - 1

    Row(
        modifier = Modifier.fillMaxWidth().height(52.dp)
            .background(themeColors().panelBackground, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With hasPre false, clickable is disabled, so taps at the first chapter do nothing and
        // the label below dims from alpha 0.7 to 0.24.
        Box(
            modifier = Modifier.fillMaxHeight()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .clipToBounds()
                .clickable(enabled = hasPre) { vm.toPreviousChapter() }
                .padding(horizontal = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "上一话",
                textAlign = TextAlign.Center,
                style = textStyle(Color.White.copy(alpha = if (hasPre) 0.7f else 0.24f), 15.sp)
            )
        }

        val coroutineScope = rememberCoroutineScope()
        // 拖动时累计的偏移（px）
        var dragOffset by rememberSaveable { mutableStateOf(0f) }
        // 开始拖动时的进度
        var dragStartProgress by rememberSaveable { mutableStateOf(0f) }

        // The detector is keyed on Unit, so it is set up once and reads trackWidth through the
        // state delegate each time it handles a drag.
        Box(
            modifier = Modifier.weight(1f).height(thumbSize)
                .onSizeChanged { trackWidth = it.width }
                .pointerInput(Unit) {
                    // onDragStart stores the starting progress and clears the offset. Each move
                    // then computes progress from that start plus the total drag, so small
                    // per-event errors do not add up.
                    detectHorizontalDragGestures(
                        onDragStart = {
                            dragStartProgress = vm.readProgress.value
                            dragOffset = 0f
                        },
                        onDragEnd = { vm.onProgressDragEnd() }
                    ) { change, dragAmount ->
                        change.consume()
                        // This is the total pixel distance dragged since the drag started, and it
                        // can be negative when moving left.
                        dragOffset += dragAmount
                        val range = (trackWidth - thumbSizePx).toFloat()
                        // The range is zero or negative before the track is measured or when the
                        // track is narrower than the thumb. Skipping the update then avoids
                        // dividing by it.
                        if (range > 0f) {
                            // With trackWidth 330 px and a 90 px thumb, the range is 240. Starting
                            // at 0.25 and dragging 60 px gives 0.25 + 60/240 = 0.5. The result is
                            // clamped to the 0..1 range.
                            vm.onProgressDrag((dragStartProgress + dragOffset / range).coerceIn(0f, 1f))
                        }
                    }
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // 进度条底色
            Spacer(
                Modifier.padding(horizontal = 15.dp).fillMaxWidth().height(22.dp)
                    .background(themeColors().trackColor, CircleShape)
            )
            // Fill and thumb wait for a measured width. Both scale readProgress by the same pixel
            // range: the fill width is converted to dp by dividing by density, while the thumb's
            // translationX stays in pixels.
            if (trackWidth > 0) {
                // 已读部分
                Spacer(
                    Modifier.padding(horizontal = 15.dp)
                        .width((vm.readProgress.value * (trackWidth - thumbSizePx).toFloat() / density.density).dp)
                        .height(22.dp)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC))),
                            CircleShape
                        )
                )
                // 拖动滑块
                Spacer(
                    Modifier.graphicsLayer(translationX = vm.readProgress.value * (trackWidth - thumbSizePx).toFloat())
                        .size(thumbSize)
                        .background(themeColors().thumbColor, CircleShape)
                )
            }
        }

        // This mirrors the previous button, using hasNext so the last chapter leaves it dimmed and
        // unclickable.
        Box(
            modifier = Modifier.fillMaxHeight()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .clipToBounds()
                .clickable(enabled = hasNext) { vm.toNextChapter() }
                .padding(horizontal = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "下一话",
                style = textStyle(Color.White.copy(alpha = if (hasNext) 0.7f else 0.24f), 15.sp)
            )
        }
    }
}
