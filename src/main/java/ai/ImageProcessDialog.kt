/*
 * Shows a centered modal notice that image processing finishes in about a minute, with one button
 * that dismisses and one that passes 0 to onConfirm. showImageDialog gates the dialog on the
 * caller's isShow flag and passes both callbacks to imageDialogContent, which builds the image,
 * message and buttons inside BaseDialogContent. isShow is only read here, never reset, so the
 * caller must set it to false, usually from onDismiss, for the dialog to disappear.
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
fun showImageDialog(isShow:MutableState<Boolean>,
                    onDismiss: ()->Unit, onConfirm:(Int)->Unit){
    // The dialog is composed only while the flag is true, so the hide value passed below is always
    // false at that point.
    if (isShow.value) {
        ModalDialog(hide = !isShow.value,
            style = TransitionStyle(shape = DialogAlignment.CENTER),
            onDismissRequest = onDismiss){
            imageDialogContent(onDismiss = onDismiss, onConfirm = onConfirm)
        }
    }
}

/**
 * Can be placed in another container directly; the value sent to onConfirm is 0, while the
 * face-swap dialog sends 1.
 */
@Composable
fun imageDialogContent(onDismiss: ()->Unit, onConfirm: (Int) -> Unit){
    val context = LocalContext.current

    // The same onDismiss goes to BaseDialogContent and to the first button, so either way of
    // closing ends in one callback.
    BaseDialogContent(onDismiss = onDismiss) {
    Column(modifier = Modifier.fillMaxWidth(fraction = 1f),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(ThemeConstants.dialogTopSpace))
        // FillWidth inside an 80.dp width scales the drawable to fit that width, and
        // wrapContentHeight follows its aspect ratio.
        Image(painter = painterResource(id = R.drawable.ic_ai_pic_make_waitting),
            contentDescription = "image description",
            modifier = Modifier
                .width(80.dp)
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth)
        Spacer(modifier = Modifier.height(16.dp))
       androidx.compose.material.Text(
           buildAnnotatedString {
            append("图片处理约")
            // The minor color applies only to the duration appended inside this block; the
            // surrounding text uses the black from the style below.
            withStyle(style = SpanStyle(color = ThemeConstants.theme.minor)){
                append("1分钟")
            }
           // The newline breaks the message into two centered lines, with 请等待～ alone on the
           // second.
           append("内完成\n")
           append("请等待～")
        },
           style = FontStyles.textStyle(color = ThemeConstants.theme.black,
               fontSize = 14.sp,
               lineHeight = 1.sp,
               textAlign = TextAlign.Center), )
        Spacer(modifier = Modifier.height(ThemeConstants.dialogContentSpace))
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
           // Secondary background and no gradient mark this as the plain button; the second keeps
           // CommonButton's defaults.
           CommonButton(text = "知道了",
                modifier = Modifier.width(115.dp)
                    .height(33.dp),
               backgroundColor = ThemeConstants.theme.secondaryBackground,
               isGradient = false,
               textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black,
                   fontSize = 15.sp),
               onClick = { onDismiss() }
               )
           // With 115.dp buttons, a 10.dp gap and 20.dp side padding, the row measures 280.dp.
           Spacer(modifier = Modifier.width(10.dp))
           // This is the only call to onConfirm; nothing here hides the dialog afterward.
           CommonButton(text = "作品记录",
               modifier = Modifier.width(115.dp)
                   .height(33.dp),
               textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black,
                   fontSize = 15.sp),
               onClick = { onConfirm(0) }
               )
       }
        Spacer(modifier = Modifier.height(ThemeConstants.dialogBottomSpace))

    }
    }



}
