/*
 * Shows a centered modal confirming that a withdrawal application was submitted, with a success
 * icon, two lines of mixed-color text and one button that closes it. showWithdrawDialog gates the
 * dialog on a caller-owned MutableState and hands the same onDismiss callback to
 * withdrawDialogContent. That function passes it both to BaseDialogContent and to the button.
 * Neither function clears isShow itself, so the dialog closes only if the caller's onDismiss sets
 * the flag to false; the next recomposition then drops the dialog.
 */
@file:JvmName("WithdrawDialogs")

package withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.main.R
import com.video.business.shortVideo.ShortVideoComposables
import app.compose3.ModalDialog as AppDialog
import app.common.BaseDialogContent
import app.compose3.DialogAlignment
import app.compose3.TransitionStyle
import app.compose3.noRippleClickable as clickableNoIndication
import app.theme.AppTheme
import app.theme.FontStyles.labelStyle
import app.theme.FontStyles.textStyle

@Composable
fun showWithdrawDialog(isShow: MutableState<Boolean>, onDismiss: () -> Unit) {
    // The dialog is composed only while the flag is true. Reading isShow.value here subscribes
    // this composable, so flipping the flag recomposes it and adds or removes the dialog.
    if (isShow.value) {
        AppDialog(
            hide = !isShow.value,
            style = TransitionStyle(shape = DialogAlignment.CENTER),
            onDismissRequest = onDismiss,
        ) {
            withdrawDialogContent(onDismiss)
        }
    }
}

@Composable
fun withdrawDialogContent(onDismiss: () -> Unit) {
    BaseDialogContent(onDismiss = onDismiss) {
        Spacer(Modifier.height(AppTheme.largePadding))

        // The width is fixed at 80dp, and FillWidth scales the drawable to that width so its
        // height follows the image's aspect ratio.
        Image(
            painter = painterResource(R.drawable.icon_game_withdrawal_success),
            contentDescription = "image description",
            modifier = Modifier.width(80.dp).wrapContentHeight(),
            contentScale = ContentScale.FillWidth,
        )

        Spacer(Modifier.height(AppTheme.mediumPadding))

        // The title is one annotated string. The label before the colon keeps the style's primary
        // text color, while the success phrase is overridden with the highlight color.
        Text(
            buildAnnotatedString {
                append("提现:")
                withStyle(SpanStyle(color = AppTheme.colors().highlight)) {
                    append("申请成功！")
                }
            },
            style = textStyle(
                color = AppTheme.colors().textPrimary,
                fontSize = 14.sp,
                letterSpacing = 1.76.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        )

        Spacer(Modifier.height(10.dp))

        // The spans alternate primary and highlight colors so the time frame and the records name
        // stand out. The newline at the end of the third span splits the text into two centered
        // lines.
        Text(
            buildAnnotatedString {
                withStyle(SpanStyle(color = AppTheme.colors().textPrimary)) {
                    append("将在")
                }
                withStyle(SpanStyle(color = AppTheme.colors().highlight)) {
                    append("(24小时内)")
                }
                withStyle(SpanStyle(color = AppTheme.colors().textPrimary)) {
                    append("完成处理\n")
                }
                withStyle(SpanStyle(color = AppTheme.colors().textPrimary)) {
                    append("请注意查看")
                }
                withStyle(SpanStyle(color = AppTheme.colors().highlight)) {
                    append("提现记录")
                }
            },
            style = textStyle(
                color = AppTheme.colors().textPrimary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        )

        Spacer(Modifier.height(AppTheme.contentPadding))

        // Confirm button: closes the dialog
        Box(
            modifier = Modifier
                .padding(bottom = AppTheme.bottomPadding)
                .height(38.dp)
                .width(225.dp)
                .background(ShortVideoComposables.horizontalGradientRed, CircleShape)
                .clickableNoIndication(onClick = { onDismiss() }),
            contentAlignment = Alignment.Center,
        ) {
            // This is the button label. The whole 225 by 38dp pill takes the tap, not just the
            // text, and it shows no ripple.
            Text(
                "我知道了",
                style = labelStyle(
                    color = AppTheme.colors().textPrimary,
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                )
            )
        }
    }
}
