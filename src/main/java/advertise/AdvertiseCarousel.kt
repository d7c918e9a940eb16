package advertise

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.Advertise
import kotlinx.coroutines.delay
import app.theme.appColors
import app.theme.FontStyles.textStyle
import ui.RepeatEffect
import app.compose3.rememberPagingState as rememberLoopPagerState
import widget.AutoScrollLoopHorizontalPagerView
import widget.LabelButton
import app.compose.layout.PagerIndicator

/**
 * Shows the advertise pager with a countdown badge; clicking a page calls jump with that
 * advertise, skipping calls it with null.
 */
@Composable
fun showAdvertiseList(
    modifier: Modifier,
    advertiseList: List<Advertise>,
    jump: (Advertise?) -> Unit
) {
    // An empty list draws nothing and starts no countdown, so jump is never called from here.
    if (advertiseList.isEmpty()) return
    // 剩余倒计时秒数
    val currentIndex = rememberSaveable {
        // Starts at 5 seconds; rememberSaveable keeps the remaining count across recreation
        // instead of restarting it.
        mutableStateOf(5)
    }
    // Ticks once per second while above zero, so from 5 it stops at 0 after about five seconds and
    // the skip button appears.
    RepeatEffect({ currentIndex.value > 0 }) {
        delay(1000L)
        currentIndex.value--
    }

    Box(
        modifier = modifier
    ) {
        val pagerState = rememberLoopPagerState(
            pageCount = { advertiseList.size },
        )
        AutoScrollLoopHorizontalPagerView(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 0.dp),
            autoScrollInterval = 1000L,
            reverseLayout = false,
            indicator = {
                PagerIndicator(pagerState)
            },
            pagerItem = advertisePagerItem(advertiseList, jump),
        )
        // 倒计时结束前显示剩余秒数，结束后显示跳过按钮
        if (currentIndex.value > 0) {
            // The click handler is empty, so skipping is not possible until the countdown reaches
            // zero.
            LabelButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)        // 应用对齐Modifier
                    .padding(
                        top = 61.dp,
                        end = 13.dp
                    )
                    .size(88.dp, 34.dp),
                text = "倒计时 ${currentIndex.value}S",
                textStyle = textStyle(
                    appColors().textColor,
                    14.sp
                ),
                backgroundColor = Color.Black.copy(alpha = 0.3f),
                isSelected = false,
                onClick = {
                }
            )
        } else {
            LabelButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)        // 应用对齐Modifier
                    .padding(
                        top = 61.dp,
                        end = 13.dp
                    )
                    .size(88.dp, 34.dp),
                text = "跳过",
                textStyle = textStyle(
                    appColors().textColor,
                    14.sp
                ),
                onClick = {
                    // 跳过时不带广告
                    jump(null)
                },
                isSelected = true,
            )
        }
    }
}
