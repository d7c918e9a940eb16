/*
 * Shows a centered modal that congratulates the user on a successful membership claim, with a coin
 * image, two title lines, a hint line and one confirm button. showRewardDialog composes the modal
 * only while the caller-owned isShow state is true, and uses rewardDialogContent as its body. A
 * dismiss request on the modal and a tap on the button both call the same onDismiss callback.
 * Neither function writes isShow, so the caller must clear it in that callback to close the
 * dialog.
 */
package app.sollarel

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.business.shortVideo.ShortVideoComposables
import app.theme.ChannelScreen
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.textStyle
import app.common.BaseDialogContent
import app.compose3.DialogAlignment
import app.compose3.TransitionStyle
import app.compose3.ModalDialog
import app.compose3.clickableWithRipple

@Composable
fun showRewardDialog(
    isShow: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    // Reading isShow.value here subscribes this composable to the state, so setting it to false
    // removes the modal from the composition on the next recomposition.
    if (isShow.value) {
        ModalDialog(
            hide = !isShow.value,
            style = TransitionStyle(shape = DialogAlignment.CENTER),
            onDismissRequest = onDismiss,
            content = {
                rewardDialogContent( onDismiss)
            })
    }
}

@Composable
fun rewardDialogContent(onDismiss: () -> Unit) {
    // The same onDismiss is given to BaseDialogContent and to the button below, so the container
    // and the button close through one callback.
    BaseDialogContent(
        onDismiss = onDismiss,
        content = {
        Spacer(Modifier.height(ChannelScreen.contentPadding.dp))
        Image(
            painterResource(R.drawable.icon_ai_wallet_coin),
            contentDescription = "image description",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.width(80.dp).wrapContentHeight()
        )
        Spacer(Modifier.height(ChannelScreen.mediumPadding.dp))
        Text(
            "恭喜您",
            style = textStyle(
                ChannelScreen.colors().titleText,
                17.sp,
                letterSpacing = 1.76.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        )
        Text(
            "会员领取成功",
            style = textStyle(
                ChannelScreen.colors().titleText,
                17.sp,
                letterSpacing = 1.76.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        )
        Spacer(Modifier.height(10.dp))
        Text(
            "如有问题请咨询在线客服",
            style = textStyle(
                ChannelScreen.colors().hintText,
                12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
        )
        Spacer(Modifier.height(ChannelScreen.largePadding.dp))

        val btnModifier = Modifier
            .padding(bottom = ChannelScreen.tinyPadding.dp)
            .height(38.dp)
            .width(225.dp)
            .background(
                brush = ShortVideoComposables.horizontalGradientRed,
                shape = CircleShape,
            )
            .clickableWithRipple { onDismiss() }
        Box(btnModifier, contentAlignment = Alignment.Center) {
            // The pill behind this label is 225 by 38 dp and is the whole tap target; its ripple
            // click calls onDismiss. Because the bottom padding comes before background in the
            // modifier chain, the gradient is not painted under that padding.
            Text(
                "知道了",
                style = buttonTextStyle(ChannelScreen.colors().buttonText, 15.sp, lineHeight = 22.sp),
            )
        }
    })
}
