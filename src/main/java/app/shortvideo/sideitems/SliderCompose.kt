/*
 * Shows the progress slider along the bottom of the enclosing Box only while four conditions hold:
 * the screen is active, the video plays, no seek is in progress and no replay runs. The flags come
 * from ShortVideoFloatingControlViewModel. A LaunchedEffect keyed on them recomputes visibility,
 * delaying a show by 128 ms but applying a hide at once. AnimatedVisibility then animates the
 * change.
 */
package app.shortvideo.sideitems

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.delayMillis
import shortvideo.ui.ShortVideoFloatingControlViewModel
import com.video.business.shortVideo.ProgressSlider

@Composable
fun BoxScope.SliderCompose(modifier: Modifier) {
    val controlViewModel: ShortVideoFloatingControlViewModel = viewModel()
    with(controlViewModel) {
        // The initial value uses the same condition so the first frame is right without waiting
        // for the effect. remember has no keys, so afterwards only the effect below writes it.
        val visibilityState = remember {
            mutableStateOf(
                // 条件：屏幕激活 + 正在播放 + 不在拖动 + 不在重播
                isScreenActive.value && videoIsPlaying() && !isSeeking.value && !isReplaying.value
            )
        }
        // 每次状态变化都会重新启动新的延迟协程
        LaunchedEffect(
            isScreenActive.value, videoIsPlaying(), isSeeking.value, isReplaying.value
        ) {
            val shouldShow = isScreenActive.value
                    && videoIsPlaying()
                    && !isSeeking.value
                    && !isReplaying.value

            // Only showing waits. If any key changes during the 128 ms wait, Compose cancels this
            // coroutine before it writes true and starts a new one, so short blips do not flash
            // the slider.
            if (shouldShow) {
                //延迟显示
                delayMillis(128)
            }

            visibilityState.value = shouldShow
        }

        //滑动条
        AnimatedVisibility(
            visibilityState.value,
            modifier = modifier.fillMaxWidth().align(Alignment.BottomCenter).height(24.dp)
        ) {
            // The slider reads progress and duration from the same view model and gets its seeker
            // and drag state; its first argument is passed as null.
            ProgressSlider(
                null,
                currentProgress.value,
                videoDuration,
                videoSeeker,
                isDragging
            )
        }
    }
}
