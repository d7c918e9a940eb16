/*
 * Builds two advertise screens in Compose. showAdvertiseList shows a full-size auto-scrolling
 * pager of advertise images with a countdown label that turns into a skip button; tapping a page
 * passes that Advertise to jump, while skip passes null. AdvertiseCarousel shows the advertises as
 * a grid of image tiles inside a modal dialog. Its visibility is driven only through the caller's
 * isShowing state, which it clears when the checks fail, the list is empty, or the dialog is
 * dismissed or closed. Each grid tile hands its type and link to AdvertiseJumpHelper.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.compose.layout.showImage
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.SpacingTokens
import app.compose3.TransitionStyle
import app.compose3.clickableIf
import app.theme.ChannelScreen
import app.theme.FontStyles.fontWeight400
import app.layout.GridLayout
import com.video.R
import com.video.business.advertise.AdvertiseJumpBean

@Composable
fun showAdvertiseList(
    modifier: Modifier,
    advertiseList: List<Advertise>,
    jump: (Advertise?) -> Unit
) {
    // Returning here also skips the countdown state and timer below, so an empty list composes
    // nothing at all.
    if (advertiseList.isEmpty()) return
    // 剩余倒计时秒数
    val currentIndex = rememberSaveable {
        // The countdown starts at 5 seconds; rememberSaveable keeps the remaining value across
        // recreation, so the countdown resumes instead of restarting.
        mutableStateOf(5)
    }
    // The condition stops the countdown once it reaches 0; each pass waits one second and then
    // decrements, so the label reads 5S, 4S, 3S, 2S, 1S before the skip button replaces it.
    RepeatEffect({ currentIndex.value > 0 }) {
        delay(1000L)
        currentIndex.value--
    }

    Box(
        modifier = modifier
    ) {
        // Page count is read through a lambda, so the pager follows the current size of
        // advertiseList.
        val pagerState = rememberLoopPagerState(
            pageCount = { advertiseList.size },
        )
        // Pages advance every 1000 ms. Each page comes from advertisePagerItem, which forwards the
        // tapped Advertise to jump, unlike the skip button, which sends null.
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
            // The empty onClick makes the countdown label inert, so the user cannot leave before
            // the countdown ends; the translucent black background and isSelected = false set it
            // apart from the skip button.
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


/**
 * Shows the advertise grid dialog only while isShowing is true and the advertise list is
 * non-empty; otherwise it writes false back to isShowing.
 */
@Composable
fun AdvertiseCarousel(isShowing: MutableState<Boolean>) {

    // Writing isShowing during composition makes the caller recompose with the dialog hidden when
    // logging is disabled or the empty flag is set.
    if (!loginState.loggingEnabled || emptyState.emptyState.value) {
        isShowing.value = false
        return
    }

    // remember keeps one derived state across recompositions, and derivedStateOf recomputes the
    // list only when state read inside lazyStateList changes.
    val advertises: State<List<Advertise>> =
        remember { derivedStateOf { lazyStateList<Advertise>(repository, BUSINESS_TYPE.ADVERTISE_LIST) } }

    if (advertises.value.isNotEmpty()) {
        if (isShowing.value) {
            // hide is always false here, because this branch runs only while
            // isShowing is true.
            ModalDialog(
                onDismissRequest = { isShowing.value = false },
                hide = !isShowing.value,
                style = TransitionStyle(
                    enabled = true,
                    showHeader = true,
                    shape = DialogAlignment.CENTER,
                    scrimColor = Color.Black.copy(0.8f).value.toLong()
                )
            ) {

                // Width and the third GridLayout argument switch at the same threshold: 9 items
                // give 242.dp and 25, while 10 items give 286.dp and 10.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Grid of advertises: 3 columns for up to 9 items, 4 columns beyond that
                    GridLayout(
                        Modifier.width(if (advertises.value.size <= 9) 242.dp else 286.dp),
                        if (advertises.value.size > 9) 4 else 3,
                        if (advertises.value.size <= 9) 25 else 10,
                        10.dp
                    ) {
                        for (vip in advertises.value) {
                            // jumpButton passes a clickable Modifier into the content, and the
                            // Column applies it through it, so the whole tile triggers the jump;
                            // its default callbacks do nothing, so the dialog stays open after a
                            // tap.
                            AdvertiseJumpHelper.jumpButton(
                                AdvertiseJumpBean(vip.type, vip.link)
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = it.fillMaxWidth()
                                ) {
                                    // The square aspect ratio with Crop keeps every tile image the
                                    // same size whatever the source image dimensions.
                                    showImage(
                                        Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(1f)
                                            .clip(SpacingTokens.roundedShape14),
                                        vip.imageUrl,
                                        ContentScale.Crop
                                    )
                                    // The fixed 25.dp height and single-line title keep every row
                                    // of the grid the same height.
                                    Box(
                                        contentAlignment = Alignment.Center,
                                        modifier = Modifier.height(25.dp)
                                    ) {

                                        Text(
                                            vip.title,
                                            maxLines = 1,
                                            style = fontWeight400(ChannelScreen.defaultTheme.textColor, 14.sp)
                                        )
                                    }
                                }
                            }

                        }

                    }
                    // The close icon clears isShowing, the same effect as onDismissRequest.
                    Image(
                        painter = painterResource(R.drawable.ic_close_white),
                        "",
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .size(28.dp)
                            .clip(CircleShape)
                            .clickableIf { isShowing.value = false })
                }

            }
        }
    } else {
        // An empty list also hides the dialog, so a later non-empty list does not reopen it unless
        // the caller sets isShowing again.
        isShowing.value = false
    }
}
