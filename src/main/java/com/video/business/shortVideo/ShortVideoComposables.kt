/*
 * Builds the short-video overlay in Compose. It has a caption block at the bottom left with the
 * nickname, a two-line title and tag chips, side items at the bottom right, and a progress slider
 * with a custom thumb and track. VideoPanel hides the caption while the floating-control view
 * model reports fullscreen. ProgressSlider keeps a local copy of progress and mirrors drag state
 * into the caller's progressState. That state drives the thumb and track size animations, which
 * Divider and GradientBar then draw.
 */
package com.video.business.shortVideo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.Video
import kotlinx.coroutines.launch
import app.shortvideo.sideitems.videoSideItems as VideoSideItems
import app.theme.appColors
import app.theme.FontStyles.bodyTextStyle
import app.theme.FontStyles.labelTextStyle
import app.theme.FontStyles.titleTextStyle
import app.compose3.noRippleClickable
import app.compose3.AppShapes.tag as tagShape
import androidx.lifecycle.viewmodel.compose.viewModel
import shortvideo.ui.ShortVideoFloatingControlViewModel

/**
 * These top-level brushes are each built once and shared by every reader.
 */
val horizontalGradientRed: Brush = Brush.horizontalGradient(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC)))
val horizontalGradientWhite: Brush = Brush.horizontalGradient(listOf(Color(0xFFFF8B8B), Color(0xFFFFFFFF)))
val verticalGradientDark: Brush = Brush.verticalGradient(listOf(Color(0xFF171926), Color(0xFF212439)))
val verticalGradientBlack: Brush = Brush.verticalGradient(listOf(Color(0xFF000000), Color(0xFF4F5680)))
val verticalGradientFade: Brush = Brush.verticalGradient(listOf(Color(0x61689394), Color(0xFF4F5680)))
val verticalGradientPink: Brush = Brush.verticalGradient(listOf(Color(0xFFFA5498), Color(0xFFF33766)))

@Composable
fun animateItemSize(isFull: Boolean): State<Dp> {
    // Toggling isFull animates the returned value between 33.dp and 34.dp, a 1.dp change.
    val targetValue = if (isFull) 34.dp else 33.dp
    return animateDpAsState(targetValue, keyframes { })
}

/**
 * Lays out the caption from the bottom upward: a nickname row, then the title, then one chip per
 * tag. The title is held to a fixed 253.dp width and at most two lines, ending in an ellipsis.
 */
@Composable
fun VideoItem(
    modifier: Modifier,
    item: Video,
    onClickCharge: () -> Unit,
    isFull: Boolean
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.appUser.nickname,
                modifier = Modifier.noRippleClickable { },
                style = titleTextStyle(appColors().textPrimary, 14.sp),
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = item.title,
            modifier = Modifier.width(253.dp).wrapContentHeight(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = bodyTextStyle(appColors().textPrimary, 13.sp, 0.2.sp),
        )
        Spacer(modifier = Modifier.height(8.dp))

        Row {
            // A null tags list leaves the row empty. Each chip is followed by an 8.dp spacer, so
            // there is trailing space after the last chip too.
            item.tags?.forEach { tag ->
                Box(
                    modifier = Modifier
                        .height(18.dp)
                        .background(
                            color = appColors().tagBackground.copy(alpha = 0.3f),
                            shape = tagShape
                        )
                        .padding(horizontal = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A single line keeps the label inside the chip's fixed 18.dp height.
                    Text(
                        text = tag.title,
                        maxLines = 1,
                        style = labelTextStyle(appColors().textPrimary, 10.sp)
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Stacks the caption and the side items inside one full-size Box, aligned to opposite bottom
 * corners.
 */
@Composable
fun VideoPanel(
    videoItem: Video,
    vm: ShortVideoViewModel,
    onClickCharge: (Video) -> Unit,
    toRefreshFocus: MutableState<Boolean>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The fullscreen flag comes from a ViewModel fetched with viewModel(), scoped to the
        // nearest ViewModelStoreOwner. Because it is read as State here, the caption leaves and
        // returns as that flag recomposes.
        if (!viewModel<ShortVideoFloatingControlViewModel>().fullscreen.value) {
            VideoItem(
                modifier = Modifier.align(Alignment.BottomStart)
                        .padding(start = 12.dp, bottom = 18.dp),
                item = videoItem,
                onClickCharge = { onClickCharge(videoItem) },
                isFull = false,
            )
        }

        // The trailing lambda only sets toRefreshFocus to true. Nothing in this file sets it back
        // to false.
        VideoSideItems(
            Modifier.align(Alignment.BottomEnd)
                    .padding(end = 12.dp, bottom = 26.dp),
            vm,
            videoItem
        ) { toRefreshFocus.value = true }
    }
}

/**
 * Wraps a Material3 Slider. The thumb moves at once on drag, and playback progress still
 * repositions it.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ProgressSlider(
    modifier: Modifier = Modifier,
    progress: Float,
    onProcessChange: (Float) -> Unit,
    onProcessChangeFinished: (Float) -> Unit,
    progressState: MutableState<Boolean>
) {
    val interactionSource = remember { MutableInteractionSource() }
    // This local value is what the Slider shows. Drags change it directly, so the thumb does not
    // wait for the caller to feed progress back.
    val sliderValue = remember { mutableFloatStateOf(progress) }
    // Each new progress value overwrites the local one. For example, playback moving from 0.30 to
    // 0.31 snaps the thumb to 0.31, and this also happens in the middle of a drag.
    LaunchedEffect(progress) {
        sliderValue.value = progress
    }

    // Lets the long-lived collector below call the latest callback without restarting its
    // collection.
    val currentOnProcessChangeFinished = rememberUpdatedState(onProcessChangeFinished)
    LaunchedEffect(interactionSource) {
        // A drag start marks progressState true. A cancelled drag resets it and reports the
        // current local value as finished. DragInteraction.Stop is not matched here, so a normal
        // release is handled by onValueChangeFinished.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> progressState.value = true
                is DragInteraction.Cancel -> {
                    progressState.value = false
                    currentOnProcessChangeFinished.value(sliderValue.value)
                }
            }
        }
    }

    // These Animatables keep the inner dot diameter and the track height across recompositions.
    val thumbInnerSize = remember { Animatable(6.dp, Dp.VectorConverter) }
    val trackHeight = remember { Animatable(2.dp, Dp.VectorConverter) }
    // Each flip of the drag flag launches both animations in parallel child coroutines. Dragging
    // grows the dot from 6.dp to 10.dp and the track from 2.dp to 4.dp, and release reverses both.
    // The next flip cancels this effect along with any animation still running.
    LaunchedEffect(progressState.value) {
        val dragging = progressState.value
        launch { thumbInnerSize.animateTo(if (dragging) 10.dp else 6.dp) }
        launch { trackHeight.animateTo(if (dragging) 4.dp else 2.dp) }
    }

    // The thumb grows while the user is dragging.
    val thumbOuterSize = remember(progressState.value) {
        // A fresh Animatable is created each time the flag flips, and animateTo is not called on
        // it. The outer size therefore switches directly between 16.dp and 24.dp.
        Animatable(if (progressState.value) 24.dp else 16.dp, Dp.VectorConverter)
    }

    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // onValueChange stores the value locally before forwarding it. onValueChangeFinished
        // clears the drag flag and reports the final local value. The thumb and track read the
        // animated sizes and the current value on every frame they recompose.
        Slider(
            value = sliderValue.value,
            onValueChange = {
                sliderValue.value = it
                onProcessChange(it)
            },
            modifier = Modifier.fillMaxSize().padding(vertical = 5.dp).systemGestureExclusion(),
            onValueChangeFinished = {
                progressState.value = false
                onProcessChangeFinished(sliderValue.value)
            },
            interactionSource = interactionSource,
            thumb = { Divider(thumbOuterSize.value, thumbInnerSize.value) },
            track = { GradientBar(sliderValue.value, trackHeight.value) }
        )
    }
}

/**
 * Draws the thumb as a square of side width (16.dp or 24.dp from the slider) with a light grey
 * circle of diameter height at its center. Both parameters are sizes.
 */
@Composable
@JvmName("Divider")
fun Divider(width: Dp, height: Dp) {
    Box(
        modifier = Modifier.size(width).wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.size(height).background(Color(0xFFD9D9D9), CircleShape)
        )
    }
}

/**
 * Draws the track as a grey full-width pill with a light fill over it. width is a fraction of the
 * track, so with the Slider's default 0..1 range a value of 0.4 fills 40%.
 */
@Composable
@JvmName("GradientBar")
fun GradientBar(width: Float, height: Dp) {
    Box(
        modifier = Modifier.fillMaxWidth().height(height),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().background(Color(0xFF6E737A), CircleShape)
        )

        // CornerSize(50) is a percentage, applied to topStart and bottomStart only. The fill is
        // therefore rounded on its start side and flat where it meets the unfilled part.
        Box(
            modifier = Modifier.fillMaxWidth(width).fillMaxHeight().background(
                color = Color(0xFFD9D9D9),
                shape = RoundedCornerShape(CornerSize(50), CornerSize(0), CornerSize(0), CornerSize(50))
            )
        )
    }
}
