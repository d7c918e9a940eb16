/*
 * Shows a centered modal notice whose body is the system notice content from the advertise view
 * model's config flow, rendered from HTML with styled links. The caller owns the visibility flag:
 * this composable reads it to decide whether to draw, and sets it false whenever there is nothing
 * to show or the user closes the dialog. The config result is collected as Compose state, so each
 * new emission recomposes the dialog. Inside one Box, fixed top offsets stack a gradient header, a
 * decorative image pinned top-right and a bordered content card.
 */
package advertise

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.video.main.R
import app.chat.MainViewModel
import com.video.bean.SystemConfigData
import com.video.business.shortVideo.headerGradientBrush
import app.crypto.Result
import app.compose.layout.SimpleBgTabSwitcher as AverageTabView
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose3.AppShapes.panel as dialogCornerShape
import app.theme.FontStyles.bodyTextStyle
import app.theme.AppTheme.bottomSpacing
import app.theme.AppTheme.contentPadding as contentSpacing
import app.theme.themeColors
import app.theme.FontStyles.titleTextStyle

/**
 * 系统公告弹窗组件
 */
@Composable
fun SystemNoticeDialog(
    isShowing: MutableState<Boolean>
) {
    // While MainViewModel.emptyState is true, the flag is cleared and composition returns before
    // the config flow is collected, so nothing is drawn.
    if (MainViewModel.emptyState.value){
        isShowing.value = false
        return
    }
    // collectAsState subscribes to the state flow and recomposes on every new value; .value reads
    // the current result.
    val systemConfigData = AdvertiseVm.systemConfigStateFlow.collectAsState().value

    // Only a Success result can show the dialog; any other result reaches the else branch and
    // clears the flag.
    when(systemConfigData){
        is Result.Success<SystemConfigData> -> {
            val notice = systemConfigData.data.configSystemNoticeVO
            // Empty content counts as no notice, so the flag is cleared instead of showing an
            // empty body; whitespace-only content is not empty and still shows.
            if (notice.content.isEmpty().not()) {
                // Because drawing depends on the flag, the caller can reopen the dialog by setting
                // it true again while the content stays non-empty.
                if (isShowing.value) {
                    ModalDialog(
                        style = TransitionStyle(
                            enabled = false,
                            showHeader = false,
                            shape = DialogAlignment.CENTER
                        ), onDismissRequest = {
                            isShowing.value = false
                        }) {
                        // Children overlap and are placed by top padding. The header runs from
                        // 66dp to 166dp, the image from 10dp to 176dp, and the card starts at
                        // 135dp, so the card covers the bottom 31dp of the header.
                        Box(
                            modifier = Modifier
                                .width(289.dp)
                        ) {
                            //最上面的文字
                            Column(modifier = Modifier
                                .padding(top = 66.dp)
                                .fillMaxWidth()
                                .height(100.dp)
                                .background(
                                    brush = headerGradientBrush, shape = dialogCornerShape
                                )
                            ){
                                Text(text = "最新公告", modifier = Modifier.padding(start = 22.dp, top = 14.dp), style = titleTextStyle(themeColors().textLevelA, 18.sp))
                                // The leading non-breaking space shifts the subtitle one space
                                // width right of the title.
                                Text(text = "\u00a0NEW ANNOUNCEMENT", modifier = Modifier.padding(start = 22.dp, top = 4.dp), style = bodyTextStyle(themeColors().textLevelA, 8.sp))
                            }
                            // Declared after the header, the image is drawn above it. A null
                            // contentDescription marks it as decorative. FillHeight scales it to
                            // 166dp tall and keeps its aspect ratio.
                            Image(
                                painter = painterResource(R.drawable.ic_system_notice_top),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .align(Alignment.TopEnd)
                                    .height(166.dp),
                                contentScale = ContentScale.FillHeight
                            )
                            // Declared last, the card is drawn over the image where they overlap
                            // (135dp to 176dp). The border follows the same shape as the
                            // background.
                            Column(modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 135.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                    color = themeColors().alternative,
                                    shape = dialogCornerShape
                                )
                                .border(0.5.dp, Color(0xFF424242), dialogCornerShape),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ){
                                // 31dp equals the overlap with the header (166 − 135), so the text
                                // starts just below the header band.
                                Spacer(modifier = Modifier.height(31.dp))
                                //显示文字
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(start = 37.dp, end = 18.dp)
                                ) {
                                    // fromHtml parses the notice markup. Links get an underlined
                                    // 12sp style, smaller than the 14sp body, with weight 340,
                                    // between Light (300) and Normal (400).
                                    Text(
                                        text = AnnotatedString.fromHtml(
                                            notice.content,
                                            linkStyles = TextLinkStyles(
                                                style = SpanStyle(
                                                    color = themeColors().textLink,
                                                    fontSize = 12.sp,
                                                    fontWeight = FontWeight(340),
                                                    textDecoration = TextDecoration.Underline
                                                )
                                            )
                                        ),
                                        style = bodyTextStyle(themeColors().textLevelA, 14.sp)
                                    )
                                }
                                Spacer(modifier = Modifier.height(contentSpacing))
                                // Tapping the button clears the flag, the same result as a dismiss
                                // request.
                                AverageTabView(
                                    modifier = Modifier.size(229.dp, 39.dp),
                                    text = "知道了",
                                    textStyle = titleTextStyle(themeColors().textLevelA, 15.sp)
                                ) {
                                    isShowing.value = false
                                }

                                // bottomSpacing keeps the button from touching the card's bottom
                                // edge.
                                Spacer(modifier = Modifier.height(bottomSpacing))
                            }
                        }
                    }
                }
            }else{
                isShowing.value = false
            }
        }
        else -> {
            // Loading, error or any other non-Success result clears the flag, so a stale true
            // value never draws an empty dialog.
            isShowing.value = false
        }
    }
}
