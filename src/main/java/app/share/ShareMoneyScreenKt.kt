/*
 * Renders a referral earnings screen in Compose. ShareMoneyRoute gets ShareMoneyVm, collects its
 * share state and passes loaded ShareMoneyData through a pull-to-refresh wrapper to
 * ShareMoneyPanel. The panel stacks a stats header, three action buttons, the share card and the
 * withdrawal rules in one vertical scroll. The share card collects the view model's QR bitmap
 * flow, and its capture result goes back to the view model to be saved. The rule and contact
 * sections build annotated strings from data fields, and a tap on the contact text's link
 * annotation opens it as a view intent.
 */
package app.share

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.pullrefresh.CommonUpAndDownRefresh
import app.theme.ChannelScreen
import app.theme.FontStyles
import com.video.bean.ShareMoneyData
import com.video.business.shortVideo.ShortVideoComposables
import app.compose3.AppShapes
import app.compose3.asyncImage as AsyncImage
import app.compose3.noRippleClickable
import capture.Capturable
import capture.rememberCaptureController
import unnamed.StyledText as AppText
import app.settings.LocalUserInfo
import app.nav.openSystemConfigUrl as openCustomerService
import widget.CommonButton
import androidx.compose.material3.VerticalDivider as CommonDivider
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.showImage as NetImage

/**
 * Stacks a count above a label in a column that takes weight(1f) of the parent row. Because of
 * that it is a RowScope extension and can only be called inside a Row, where sibling items share
 * the width evenly.
 */
@Composable
fun RowScope.ShareStatItem(count: String, label: String) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed heights add up to 9 + 27 + 7 + 17 = 60dp, which fits in the 66dp row that
        // ShareStatsSection gives it. fillMaxHeight leaves the remaining 6dp empty below the
        // label.
        Spacer(modifier = Modifier.height(9.dp))
        AppText(
            text = count,
            modifier = Modifier.height(27.dp),
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textPrimary,
                15.sp
            )
        )
        Spacer(modifier = Modifier.height(7.dp))
        AppText(
            text = label,
            modifier = Modifier.height(17.dp),
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textSecondary,
                14.sp
            )
        )
    }
}


/**
 * Draws a weighted, card-style button with an icon and a fixed-width centred label. As a RowScope
 * extension it must be placed in a Row, which it shares evenly with any other weighted children.
 */
@Composable
fun RowScope.ShareActionButton(iconRes: Int, label: String, onClick: () -> Unit) {
    // The click modifier comes first, so the whole 55dp-high area reacts to taps, including the
    // rounded background. Background and border use the same card shape, so the outline follows
    // the fill.
    Row(
        modifier = Modifier
            .noRippleClickable { onClick() }
            .weight(1f)
            .height(55.dp)
            .background(ChannelScreen.getDefaultTheme().cardBackground, AppShapes.cardShape)
            .border(0.5.dp, ChannelScreen.getDefaultTheme().border, AppShapes.cardShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = iconRes,
            modifier = Modifier.size(30.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The label width is fixed at 67dp, so a long label wraps inside that width instead of
        // pushing the icon aside. The 30 + 2 + 67 = 99dp of content is centred in the button.
        Text(
            text = label,
            modifier = Modifier.width(67.dp),
            textAlign = TextAlign.Center,
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textSecondary,
                13.sp
            )
        )
    }
}

/**
 * Shows one line of guidance: a small arrow image followed by text that wraps in what is left of a
 * full-width row padded 10dp on each side.
 */
@Composable
fun ShareTipText(text: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
    ) {
        // The 3dp top padding lowers the 8×9dp arrow so it lines up with the first text line
        // rather than the row's top edge. This matters when the text wraps to several lines.
        AsyncImage(
            model = R.drawable.ic_share_money_pink_arrow,
            modifier = Modifier
                .padding(top = 3.dp)
                .size(8.dp, 9.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // weight(1f) gives the text whatever width is left after the arrow and spacer, which is
        // what lets a long tip wrap instead of overflowing the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textSecondary,
                12.sp
            )
        )
    }
}

/**
 * Builds the shareable invite card and the guidance below it. The QR image comes from the view
 * model's bitmap flow, so the card redraws when a new bitmap is emitted. Both share buttons sit on
 * the card. One asks the view model to copy a link; the other triggers the capture controller,
 * either directly or after a storage permission request.
 */
@Composable
fun ShareMoneyContent(data: ShareMoneyData, viewModel: ShareMoneyVm) {
    // Delegation with `by` reads the flow's current value on each recomposition. The value goes
    // straight to AsyncImage, so whatever the flow holds before a QR bitmap arrives is what the
    // image is given.
    val bitmap by viewModel.qrBitmapFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The controller is remembered, so one instance survives recomposition. The Capturable below
    // registers with it, and capture() calls from the button or the permission callback act on
    // that content.
    val captureController = rememberCaptureController()
    // Launched only below Android Q, per the branch in the screenshot button. If the user denies
    // the permission, the callback gets false and nothing is captured or shown.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Capture runs only after the grant. A non-null bitmap then reaches
            // viewModel.saveScreenshot through onCaptured, a null one is dropped, and the
            // callback's second argument is ignored.
            captureController.capture()
        }
    }

    // The captured area is the share card, saved when the user picks the screenshot option
    Capturable(
        controller = captureController,
        modifier = Modifier
            .clip(AppShapes.cardShape)
            .fillMaxWidth()
            .wrapContentHeight(),
        onCaptured = { imageBitmap, _ ->
            imageBitmap?.let { viewModel.saveScreenshot(context, it) }
        }
    ) {
        // Everything in this column is inside the Capturable. A screenshot therefore holds more
        // than the card: it also contains the invite banner, the rules heading, the three tips and
        // the channel image below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ChannelScreen.getDefaultTheme().cardBackground, AppShapes.cardShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children are layered in declaration order, so later ones draw over earlier ones
            // where they overlap. The order is: the 100dp header band starting 20dp down, the card
            // from 85dp, the tall label image on the right, then the button row.
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The band covers 20dp to 120dp of the Box, and the card below starts at 85dp. The
                // card therefore hides the band's lower 35dp, leaving only its top part with the
                // label images in view.
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .height(100.dp)
                        .background(ShortVideoComposables.headerBrush, AppShapes.panelShape)
                ) {
                    // offset shifts the image 10dp left of the band's start without changing
                    // layout, so it sticks out past the band's edge. The next two images are
                    // placed by padding instead and stay inside.
                    AsyncImage(
                        model = R.drawable.ic_share_money_label_1,
                        modifier = Modifier
                            .offset(x = (-10).dp)
                            .padding(top = 36.dp)
                            .size(35.dp, 25.dp)
                    )
                    AsyncImage(
                        model = R.drawable.ic_share_money_label_2,
                        modifier = Modifier
                            .padding(start = 35.dp, top = 9.dp)
                            .size(127.dp, 46.dp)
                    )
                    AsyncImage(
                        model = R.drawable.ic_share_money_label_3,
                        modifier = Modifier
                            .padding(start = 156.dp, top = 10.dp)
                            .size(36.dp, 28.dp)
                    )
                    // Aligned to the band's top-right corner and then shifted 10dp right and 7dp
                    // up, so this image overhangs the band's corner.
                    AsyncImage(
                        model = R.drawable.ic_share_money_label_5,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(10.dp, (-7).dp)
                            .size(48.dp, 32.dp)
                    )
                }
                // aspectRatio sets the card height from its width. With a 340dp-wide Box the card
                // is 340 / 1.7631578 ≈ 193dp tall and ends near 85 + 193 = 278dp. That bottom
                // edge, together with the side image, decides the Box height.
                Column(
                    modifier = Modifier
                        .padding(top = 85.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.7631578f)
                        .background(ShortVideoComposables.cardBrush, AppShapes.panelShape)
                        .border(0.5.dp, ShortVideoComposables.cardBorderBrush, AppShapes.panelShape)
                ) {
                    Column(
                        modifier = Modifier.padding(start = 34.dp, top = 17.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The QR image is clipped before its white background is drawn, so the
                        // white fill follows the QR shape and shows behind any transparent pixels
                        // of the bitmap.
                        AsyncImage(
                            model = bitmap,
                            modifier = Modifier
                                .size(80.dp)
                                .clip(AppShapes.qrShape)
                                .background(Color.White)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        AppText(
                            text = "我的专属邀请码",
                            style = FontStyles.plainStyle(Color.White, 13.sp)
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        AppText(
                            text = data.inviteCode.toString(),
                            style = FontStyles.plainStyle(ChannelScreen.getDefaultTheme().accent, 13.sp)
                        )
                    }
                }
                // Drawn after the card, so it sits on top of it at the right. Width 179dp with
                // aspectRatio 0.65090907 gives a height of about 275dp. Crop with TopCenter trims
                // any excess from the bottom and sides, not the top.
                Image(
                    painter = painterResource(R.drawable.ic_share_money_label_4),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 16.dp)
                        .width(179.dp)
                        .aspectRatio(0.65090907f),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
                // Aligned to the Box bottom and lifted 20dp, so the buttons overlap the card's
                // lower part whatever the final Box height is. The 19dp horizontal padding insets
                // the two equally weighted buttons from the card edges.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 19.dp)
                ) {
                    // Copying is left entirely to viewModel.copyShareLink with the composition's
                    // context; the button only supplies the tap.
                    CommonButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(26.dp),
                        text = "复制链接分享",
                        textStyle = FontStyles.fontWeight400(
                            ChannelScreen.getDefaultTheme().textPrimary,
                            12.sp
                        ),
                        onClick = { viewModel.copyShareLink(context) }
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    // A plain Box with a no-ripple click serves as the second button. It is sized
                    // and weighted like the copy button beside it, so each takes half the row
                    // minus the 20dp spacer.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(26.dp)
                            .background(Color(0xFF343851), AppShapes.buttonShape)
                            .noRippleClickable {
                                // Writing the screenshot needs storage permission before Android 10
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    captureController.capture()
                                } else {
                                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            text = "截图分享",
                            style = FontStyles.fontWeight400(
                                ChannelScreen.getDefaultTheme().textPrimary,
                                12.sp
                            )
                        )
                    }
                }
            }
            // A banner row under the card, inset 10dp on each side and fixed at 46dp high. The
            // pill button sits on its left, and the message beside it takes the remaining width.
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(46.dp)
                    .background(ShortVideoComposables.cardBrush, AppShapes.panelShape)
                    .border(0.5.dp, ShortVideoComposables.inviteBorderBrush, AppShapes.panelShape),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonButton(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(57.dp, 17.dp),
                    text = "会员领取",
                    gradient = true,
                    startColor = Color(0xFFFAA454),
                    endColor = Color(0xFFF53282),
                    textStyle = FontStyles.fontWeight400(
                        ChannelScreen.getDefaultTheme().textPrimary,
                        11.sp
                    )
                )
                // Only the two withStyle spans get the highlight colour; the plain appends take
                // the Text style passed below. The message is constant and reads nothing from
                // data.
                val inviteText = buildAnnotatedString {
                    append("邀请")
                    withStyle(SpanStyle(color = ChannelScreen.getDefaultTheme().highlight)) {
                        append(" 1名好友 ")
                    }
                    append("打开APP即可获得")
                    withStyle(SpanStyle(color = ChannelScreen.getDefaultTheme().highlight)) {
                        append(" 3天VIP")
                    }
                    append("，VIP自动绑定且邀请人数无上限")
                }
                Text(
                    text = inviteText,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .weight(1f),
                    style = FontStyles.fontWeight400(
                        ChannelScreen.getDefaultTheme().textPrimary,
                        12.sp
                    )
                )
            }
            // The row is wrapContentWidth inside a column that centres its children horizontally.
            // The title and its two side images therefore sit centred as one group.
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .wrapContentWidth()
                    .height(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.ic_share_rule_left,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(29.dp, 9.dp)
                )
                AppText(
                    text = "邀请说明",
                    style = FontStyles.fontWeight400(
                        ChannelScreen.getDefaultTheme().textPrimary,
                        15.sp
                    )
                )
                AsyncImage(
                    model = R.drawable.ic_share_rule_left,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(29.dp, 9.dp)
                )
            }
            // The three tips are separated by 10dp spacers. Each ShareTipText fills the width and
            // wraps its own text.
            Spacer(modifier = Modifier.height(10.dp))
            ShareTipText(
                text = "点击【复制链接分享】或【截图分享】获得专属推广链接，分享给其他人下载即可"
            )
            Spacer(modifier = Modifier.height(10.dp))
            ShareTipText(
                text = "请不要使用微信/QQ扫描二维码，建议使用浏览器/扫码工具扫描下载，若使用链接分享请告知好友使用浏览器打开"
            )
            Spacer(modifier = Modifier.height(10.dp))
            ShareTipText(
                text = "将分享链接或二维码图片通过以下渠道发送即可"
            )
            // FillWidth scales the picture to the available width, and aspectRatio 4.647059
            // derives the height from that width: 300dp wide gives about 65dp high.
            AsyncImage(
                model = R.drawable.bg_share_app_channel,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .aspectRatio(4.647059f),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

}

/**
 * Lays out the whole screen in one vertically scrolling column, in this order: stats header, three
 * action buttons, the capturable share content, then the withdrawal rules. The scroll is applied
 * before the horizontal padding, so the 10dp inset is part of the scrolling content.
 */
@Composable
fun ShareMoneyPanel(data: ShareMoneyData, viewModel: ShareMoneyVm) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 10.dp)
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        ShareStatsSection(data)
        Spacer(modifier = Modifier.height(10.dp))
        // Each ShareActionButton takes weight(1f) of this row. With the two 9.34dp spacers, each
        // button gets (width − 18.68dp) / 3.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each action only calls a navigation function with the context; none of them goes
            // through the view model.
            ShareActionButton(
                iconRes = R.drawable.ic_share_record,
                label = "收益记录",
                onClick = { openIncomeRecord(context) }
            )
            Spacer(modifier = Modifier.width(9.34.dp))
            ShareActionButton(
                iconRes = R.drawable.ic_share_withdraw, label = "去提现", onClick = {
                    openWithdraw(context)
                })
            Spacer(modifier = Modifier.width(9.34.dp))

            // openCustomerService is an import alias for openSystemConfigUrl from app.nav, and it
            // is called with the context alone.
            ShareActionButton(iconRes = R.drawable.ic_share_customer, label = "在线客服", onClick = {
                openCustomerService(context)
            })
        }

        Spacer(modifier = Modifier.height(10.dp))

        ShareMoneyContent(data, viewModel)

        Spacer(modifier = Modifier.height(15.dp))

        WithdrawRulesSection(data)
    }
}

/**
 * Entry point for the screen. It obtains the ShareMoneyVm for the current ViewModelStoreOwner,
 * collects its share state and hands that state to CommonLoadStatusView. The data lambda is typed
 * as ShareMoneyData.
 */
@Composable
fun ShareMoneyRoute(
) {
    // viewModel() returns the same instance across recompositions and configuration changes for
    // the same owner. The share state flow and the QR flow therefore come from one object.
    val viewModel: ShareMoneyVm = viewModel()
    val context = LocalContext.current
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // started state.
    val state by viewModel.shareStateFlow.collectAsStateWithLifecycle()
    // Retry and refresh both go through loadData; the retry side is a plain function reference.
    // Refresh passes false and joins the returned Job, so the suspend refresh callback finishes
    // only when the reload does.
    CommonLoadStatusView(
        modifier = Modifier
            .fillMaxSize(),
        state = state,
        onRetry = viewModel::loadData,
    ) { data: ShareMoneyData ->
        CommonUpAndDownRefresh(
            onRefresh = { viewModel.loadData(false).join() }
        ) {
            // The panel gets the data from the latest state, so a completed refresh redraws the
            // stats and rules with the same view model.
            ShareMoneyPanel(data, viewModel)
        }
    }
}

/**
 * Renders one rule card: a 30dp header strip with a dot icon and title, above the given annotated
 * text. The strip and the body are drawn with the same rule shape.
 */
@Composable
fun RuleRow(title: String, content: AnnotatedString) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ChannelScreen.getDefaultTheme().cardBackground, AppShapes.ruleShape),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(ChannelScreen.getDefaultTheme().sectionBackground, AppShapes.ruleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = R.drawable.ic_share_rule_dot,
                modifier = Modifier
                    .padding(start = 12.dp, end = 10.dp)
                    .size(10.dp)
            )
            AppText(
                text = title,
                style = FontStyles.fontWeight400(
                    ChannelScreen.getDefaultTheme().textPrimary,
                    15.sp
                )
            )
        }
        // Taking an AnnotatedString lets callers keep their highlighted spans. The body wraps
        // freely with 12dp padding on each side, since the card height is wrap-content.
        Text(
            text = content,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(vertical = 12.dp),
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textSecondary,
                13.sp
            )
        )
    }
}


/**
 * Shows a contact card whose text ends with the account name as an underlined, tappable span,
 * annotated with data.contactLink.
 */
@Composable
fun ContactSection(data: ShareMoneyData) {
    val context = LocalContext.current
    // pushStringAnnotation and pop bracket only the account span, so the link annotation covers
    // exactly the characters of data.contactAccount. The text appended before the push carries no
    // annotation.
    val contactText = buildAnnotatedString {
        append("若您有大量优质渠道，Telegram联系洽谈 ")
        pushStringAnnotation(tag = "TELEGRAM_LINK", annotation = data.contactLink)
        withStyle(
            SpanStyle(
                color = ChannelScreen.getDefaultTheme().highlight,
                textDecoration = TextDecoration.Underline
            )
        ) { append(data.contactAccount) }
        pop()
    }
    // The height is fixed at 71dp: 30dp for the header strip and 12dp top padding, leaving 29dp
    // for the 13sp text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(71.dp)
            .background(ChannelScreen.getDefaultTheme().cardBackground, AppShapes.ruleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(ChannelScreen.getDefaultTheme().sectionBackground, AppShapes.ruleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = R.drawable.ic_share_rule_dot,
                modifier = Modifier
                    .padding(start = 12.dp, end = 10.dp)
                    .size(10.dp)
            )
            AppText(
                text = "商务联系",
                style = FontStyles.fontWeight400(
                    ChannelScreen.getDefaultTheme().textPrimary,
                    15.sp
                )
            )
        }
        // The tap handler looks up annotations at the tapped character offset, with start and end
        // both equal to it. A tap outside the account span finds none, so firstOrNull() yields
        // null and nothing happens. A hit parses the annotation into a Uri and starts an
        // ACTION_VIEW intent with it.
        ClickableText(
            text = contactText,
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 10.dp),
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textSecondary,
                13.sp
            ),
            onClick = { offset ->
                contactText.getStringAnnotations(tag = "TELEGRAM_LINK", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
            }
        )
    }
}

/**
 * Header card. The first row holds the avatar, nickname and rebate amount; the second holds four
 * evenly weighted counters separated by dividers.
 */
@Composable
fun ShareStatsSection(data: ShareMoneyData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(0.5.dp, Color(0xFF5F5F5F).copy(alpha = 0.2f), AppShapes.cardShape)
            .background(ChannelScreen.getDefaultTheme().cardBackground, AppShapes.cardShape)
    ) {
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .padding(horizontal = 15.5.dp)
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar and nickname come from LocalUserInfo.user, not from data, so a refresh of the
            // share data does not change what they show.
            NetImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(1.dp, ChannelScreen.getDefaultTheme().textSecondary, CircleShape)
                    .size(55.dp),
                path = LocalUserInfo.user.avatarUrl,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(16.dp))
            AppText(
                text = LocalUserInfo.user.nickname,
                style = FontStyles.fontWeight400(
                    ChannelScreen.getDefaultTheme().textPrimary,
                    15.sp
                )
            )
            // The weighted spacer pushes the rebate box to the right edge. The box stays at least
            // 100dp wide and grows with the amount text beyond that.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .defaultMinSize(minWidth = 100.dp)
                    .height(55.dp)
                    .border(1.dp, ChannelScreen.getDefaultTheme().border, AppShapes.cardShape)
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = data.rebateAmount.toString(),
                    style = FontStyles.fontWeight400(
                        ChannelScreen.getDefaultTheme().accent,
                        20.sp
                    )
                )
                Text(
                    text = "真实返佣",
                    style = FontStyles.mediumStyle(
                        ChannelScreen.getDefaultTheme().textSecondary,
                        12.sp
                    )
                )
            }
        }
        // Four weighted ShareStatItem calls and three 1dp dividers share the width, so each
        // counter gets (width − 3dp) / 4. The dividers start 6dp below the row's top.
        Row(
            modifier = Modifier
                .padding(top = 11.dp)
                .fillMaxWidth()
                .height(66.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShareStatItem(data.inviteCountToDay.toString(), "今日邀请")
            CommonDivider(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(1.dp)
                    .fillMaxHeight(),
                thickness = 1.dp
            )
            ShareStatItem(data.inviteCount.toString(), "邀请人数")
            CommonDivider(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(1.dp)
                    .fillMaxHeight(),
                thickness = 1.dp
            )
            ShareStatItem(data.rechargeCount.toString(), "充值人数")
            CommonDivider(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(1.dp)
                    .fillMaxHeight(),
                thickness = 1.dp
            )
            ShareStatItem(data.totalRecharge.toString(), "充值金额")
        }
        Spacer(modifier = Modifier.height(14.dp))
    }
}

/**
 * Lists the payout rules as RuleRow cards under a centred heading, then ends with the contact
 * card. Only the commission, minimum and review-period rows read data; the last two rows are fixed
 * text.
 */
@Composable
fun WithdrawRulesSection(data: ShareMoneyData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = R.drawable.ic_share_rule_left,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(width = 29.dp, height = 9.dp)
            )
            AppText(
                text = "提现规则",
                style = FontStyles.fontWeight400(
                    ChannelScreen.getDefaultTheme().textPrimary,
                    15.sp
                )
            )
            AsyncImage(
                model = R.drawable.ic_share_rule_left,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(width = 29.dp, height = 9.dp)
            )
        }

        Spacer(modifier = Modifier.height(15.dp))
        // data.rebate is interpolated as-is before a percent sign, so a rebate of 30 reads "∗ 30%
        // =" before the label. The number's formatting is whatever its toString gives.
        val builder = buildAnnotatedString {
            append("被邀请人充值后，总充值金额 ")
            withStyle(SpanStyle(color = ChannelScreen.getDefaultTheme().highlight)) {
                append("∗ ${data.rebate}% =  返佣金额")
            }
        }
        RuleRow(
            title = "佣金比例",
            content = builder
        )
        Spacer(modifier = Modifier.height(10.dp))
        RuleRow(
            title = "金额要求",
            content = buildAnnotatedString {
                append("提现金额最低")
                withStyle(SpanStyle(color = ChannelScreen.getDefaultTheme().highlight)) {
                    // withdrawMin is interpolated as-is, so 100 gives "100元起" in the highlight
                    // colour.
                    append("${data.withdrawMin}元起")
                }
            })
        Spacer(modifier = Modifier.height(10.dp))
        RuleRow(
            title = "待核实金额",
            content = buildAnnotatedString {
                append("为防止作弊套利行为，每笔佣金需系统审核，周期")
                withStyle(SpanStyle(color = ChannelScreen.getDefaultTheme().highlight)) {
                    // Only the day count is highlighted; the text around it and the trailing unit
                    // stay in the RuleRow body colour.
                    append(data.freezeDay.toString())
                }
                append("天")
            })
        Spacer(modifier = Modifier.height(10.dp))
        RuleRow(
            title = "结算日期",
            content = buildAnnotatedString {
                append("365天随时可以申请，极速出款，无次数限制")
            })
        Spacer(modifier = Modifier.height(10.dp))
        RuleRow(
            title = "结算方式",
            content = buildAnnotatedString {
                append("支付宝，银行卡")
            })
        Spacer(modifier = Modifier.height(10.dp))
        // The contact card sits inside this column, so it is centred like the rule rows and reads
        // the same data object.
        ContactSection(data)
        Spacer(modifier = Modifier.height(10.dp))
    }
}
