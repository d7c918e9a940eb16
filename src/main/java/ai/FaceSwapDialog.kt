/*
 * Shows a centered modal notice that face-swap video processing takes a while, with one button
 * that dismisses and one that passes 1 to onConfirm. showFaceSwapDialog gates the dialog on the
 * caller's isShow flag and hands both callbacks to faceSwapDialogContent, which lays out the
 * image, message and buttons inside BaseDialogContent. Neither function writes isShow, so the
 * dialog stays up until the caller sets it to false, typically from onDismiss.
 */
package ai

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ai.studio.R
import app.common.BaseDialogContent
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.theme.FontStyles
import app.theme.AppTheme as ThemeConstants
import widget.CommonButton

@Composable
fun showFaceSwapDialog(isShow:MutableState<Boolean>,
                    onDismiss: ()->Unit, onConfirm:(Int)->Unit){
    // Nothing is composed while the flag is false, so whenever ModalDialog is reached the hide
    // argument reads false.
    if (isShow.value) {
        ModalDialog(hide = !isShow.value,
            style = TransitionStyle(shape = DialogAlignment.CENTER),
            onDismissRequest = onDismiss){
            faceSwapDialogContent(onDismiss = onDismiss, onConfirm = onConfirm)
        }
    }
}

/**
 * Usable on its own inside another container; its second button sends 1, where the image dialog's
 * second button sends 0.
 */
@Composable
fun faceSwapDialogContent(onDismiss: ()->Unit, onConfirm: (Int) -> Unit){
    val context = LocalContext.current

    // BaseDialogContent receives the same onDismiss as the first button, so both ways of closing
    // reach one callback.
    BaseDialogContent(onDismiss = onDismiss) {
    Column(modifier = Modifier.fillMaxWidth(fraction = 1f),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(ThemeConstants.dialogTopSpace))
        // With a fixed 80.dp width, FillWidth scales the drawable to that width and
        // wrapContentHeight takes its height from the drawable's aspect ratio.
        Image(painter = painterResource(id = R.drawable.ic_ai_pic_make_waitting),
            contentDescription = "image description",
            modifier = Modifier
                .width(80.dp)
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth)
        Spacer(modifier = Modifier.height(16.dp))
        androidx.compose.material.Text(
            buildAnnotatedString {
                append("视频换脸需每帧校对")
                // Only the time range appended inside this block takes the minor color; text
                // before and after keeps the black from the style below.
                withStyle(style = SpanStyle(color = ThemeConstants.theme.minor)){
                    append("10分钟-2小时")
                }
                // The newline splits the message into two centered lines, the second beginning
                // with 处理完成.
                append("会\n")
                append("处理完成，请耐心等待～")
            },
            style = FontStyles.textStyle(color = ThemeConstants.theme.black,
                fontSize = 14.sp,
                lineHeight = 1.sp,
                textAlign = TextAlign.Center), )
        Spacer(modifier = Modifier.height(ThemeConstants.dialogContentSpace))
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // This button sets a secondary background with gradient off, while the second button
            // keeps CommonButton's defaults for both.
            CommonButton(text = "知道了",
                modifier = Modifier.width(115.dp)
                    .height(33.dp),
                backgroundColor = ThemeConstants.theme.secondaryBackground,
                isGradient = false,
                textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black,
                    fontSize = 15.sp),
                onClick = { onDismiss() }
            )
            // Two 115.dp buttons, this 10.dp gap and 20.dp padding on each side make the row
            // 280.dp wide.
            Spacer(modifier = Modifier.width(10.dp))
            // onConfirm is reached only from this button; the dialog does not hide itself after
            // calling it.
            CommonButton(text = "作品记录",
                modifier = Modifier.width(115.dp)
                    .height(33.dp),
                textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black,
                    fontSize = 15.sp),
                onClick = { onConfirm(1) }
            )
        }
        Spacer(modifier = Modifier.height(ThemeConstants.dialogBottomSpace))

    }
    }



}
