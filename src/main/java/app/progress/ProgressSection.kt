/*
 * Draws a speed slider panel for a comic reader: a rounded track, a gradient fill and a round knob
 * whose positions follow vm.speedFraction, with three labels beneath. Horizontal drags anywhere in
 * the 30dp row are passed to the view model together with the knob size and the measured track
 * width. The view model holds the fraction that the drawing reads back. Widths measured by
 * onSizeChanged are kept in remembered state, so the fill, the knob and the middle label are
 * placed only after a layout pass has measured them.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comics.ui.ComicsReadVm
import app.theme.ChannelScreen
import app.theme.FontStyles.labelTextStyle

object ProgressSection {

    @Composable
    fun renderProgress(vm: ComicsReadVm) {
        val measureConfig = LocalDensity.current
        val thumb = 22.dp
        // measured width of the track in px
        var pagesSeen by remember { mutableIntStateOf(0) }
        val thumbMo = 30.dp
        // The 30dp knob and the 22dp track height are converted to whole pixels on each
        // composition, and the drag callback receives the knob size in pixels.
        val thumbPx = with(measureConfig) { thumbMo.toPx().toInt() }
        val thumbInsetPx = with(measureConfig) { thumb.toPx().toInt() }
        // measured width of the middle label in px
        var history by remember { mutableIntStateOf(0) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ChannelScreen.defaultTheme.itemSpacing,
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .padding(15.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(thumbMo)
                    .pointerInput(Unit) {
                        // Keyed on Unit, the gesture detector is not restarted on recomposition.
                        // It still gets the latest track width because pagesSeen is a delegated
                        // state read at each drag event.
                        detectHorizontalDragGestures(
                            onDragStart = {},
                            onDragEnd = { vm.onSpeedDragEnd() },
                            onHorizontalDrag = { _, dragAmount ->
                                vm.onSpeedDrag(dragAmount, thumbPx, pagesSeen)
                            }
                        )
                    },
                contentAlignment = Alignment.CenterStart
            ) {
                // This full-width track, inset 10dp on each side, is the element whose measured
                // width is stored in pagesSeen.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(thumb)
                        .background(ChannelScreen.defaultTheme.trackColor, CircleShape)
                        .onSizeChanged { pagesSeen = it.width }
                )
                // Before the track is measured, pagesSeen is 0, so the fill and the knob are
                // skipped rather than drawn from a zero width.
                if (pagesSeen > 0) {
                    // The fill width is converted back to dp. At density 2 with a 600px track,
                    // progressPrompt is 600 - 44 = 556, so a speedFraction of 0.5 gives 11 + 0.5 ×
                    // 556 / 2 = 150dp.
                    val progressPrompt = pagesSeen - thumbInsetPx
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .width((thumb.value / 2.0f + vm.speedFraction * progressPrompt / measureConfig.density).dp)
                            .height(thumb)
                            .background(
                                Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFFF42C54),
                                        Color(0xFFFF5EAC)
                                    )
                                ),
                                CircleShape
                            )
                    )
                    // The knob moves by translationX in pixels over the same travel, so at that
                    // fraction it shifts 278px. The offset is applied in the graphics layer and
                    // does not change layout.
                    val knobTravel = pagesSeen - thumbInsetPx
                    Spacer(
                        modifier = Modifier
                            .graphicsLayer(translationX = vm.speedFraction * knobTravel)
                            .size(thumbMo)
                            .background(ChannelScreen.defaultTheme.contentColor, CircleShape)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = "\u6162",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 10.dp),
                    style = labelTextStyle(ChannelScreen.defaultTheme.contentColor, 15.sp)
                )
                // The middle label's start is half the thumb height plus half the gap between the
                // track width and the label width. With a 600px track, a 100px label and density
                // 2, the gap gives 250px, or 125dp, plus 11dp for 136dp in total. Integer division
                // drops an odd half pixel, and the value is recomputed whenever either width is
                // re-measured.
                val labelStart by remember(pagesSeen, history) {
                    derivedStateOf {
                        thumb / 2 + with(measureConfig) { ((pagesSeen - history) / 2).toDp() }
                    }
                }
                // The label's own measured width is stored in history, which moves its start
                // padding, so the first pass places it using width 0.
                Text(
                    text = "\u6807\u51c6",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = labelStart)
                        .onSizeChanged { history = it.width },
                    style = labelTextStyle(ChannelScreen.defaultTheme.contentColor, 15.sp)
                )
                Text(
                    text = "\u5feb",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 10.dp),
                    style = labelTextStyle(ChannelScreen.defaultTheme.contentColor, 15.sp)
                )
            }
        }
    }
}
