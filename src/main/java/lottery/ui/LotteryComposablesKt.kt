/*
 * Shows a lottery win in a modal dialog: TipLotteryItem hosts the dialog and renders
 * AwardResultDialog only while the shared MutableState holds an AwardType. AwardResultDialog draws
 * a fixed-width card with a close icon, a congratulation line, the award name highlighted inside a
 * sentence, and an inner panel with the gift image loaded from its URL and the name again. The
 * close icon and a dialog dismiss both call the same optional StateResetAction, so whatever that
 * action resets decides when the result goes away.
 */
@file:JvmName("LotteryComposablesKt")

package lottery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.account.StateResetAction
import app.compose3.asyncImage as AsyncImage
import app.compose3.AppShapes.cardShape as CardShape
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose3.clickableIf
import com.video.business.lottery.AwardType

/**
 * The dialog is always requested with hide = false, so its content lambda decides what appears,
 * and it draws nothing while tipLotteryItem is null.
 */
@Composable
fun TipLotteryItem(
    tipLotteryItem: MutableState<AwardType?>,
    stateResetAction: StateResetAction?
) {
    // Dismiss requests go only to stateResetAction; when it is null they do nothing here, and this
    // function never clears tipLotteryItem itself.
    ModalDialog(
        hide = false,
        style = TransitionStyle(
            enabled = false,
            showHeader = false,
            shape = DialogAlignment.CENTER
        ),
        onDismissRequest = { stateResetAction?.invoke() },
        content = {
            //抽奖结果弹窗
            tipLotteryItem.value?.let { AwardResultDialog(it, stateResetAction) }
        }
    )
}

/**
 * 抽奖结果
 */
@Composable
fun AwardResultDialog(
    item: AwardType,
    stateResetAction: StateResetAction?
) {
    // clip comes before background so the gradient is painted only inside CardShape; in the other
    // order the gradient would fill the full rectangle outside the shape's outline.
    Box(
        modifier = Modifier
            .width(289.dp)
            .clip(CardShape)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFFFD59C),
                        Color(0xFFFFEFDA)
                    )
                )
            )
    ) {
        //关闭
        Image(
            painter = painterResource(R.drawable.ic_close_dialog),
            contentDescription = "image description",
            modifier = Modifier
                .padding(top = 15.dp, end = 15.dp)
                .size(16.dp)
                .align(Alignment.TopEnd)
                .clickableIf(onClick = { stateResetAction?.invoke() }),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color(0xFF915200))
        )

        // Declared after the close icon, so inside the Box this column is laid out over the same
        // top area, centered across the full 289 dp width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "恭喜您",
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 5.dp),
                style = TextStyle(
                    color = Color(0xFFB94A00),
                    fontSize = 24.sp
                )
            )
            //奖品名称，抽中的内容
            Text(
                text = buildAnnotatedString {
                    // Only the award name goes in the styled span; the prefix uses the Text style
                    // below, and since both use 14 sp the span differs only in color and weight.
                    append("抽中了")
                    withStyle(
                        SpanStyle(
                            color = Color(0xFFE7110E),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(340)
                        )
                    ) {
                        append(item.awardsName)
                    }
                },
                style = TextStyle(
                    color = Color(0xFFB94A00),
                    fontSize = 14.sp
                )
            )


            // padding precedes size, so 27 dp above and 43 dp below act as outer margins and the
            // panel is exactly 211 x 182 dp, with the background filling only it. The image takes
            // 10 + 113 + 6 = 129 dp, leaving 53 dp for the name.
            Column(
                modifier = Modifier
                    .padding(
                        top = 27.dp,
                        bottom = 43.dp
                    )
                    .size(
                        width = 211.dp,
                        height = 182.dp,
                    )
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFFFD090),
                                Color(0xFFFFDFB5)
                            )
                        ),
                        shape = CardShape
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                //奖品图
                AsyncImage(
                    modifier = Modifier
                        .padding(top = 10.dp, bottom = 6.dp)
                        .size(113.dp),
                    model = item.giftImgUrl
                )

                //奖品名称。下
                Text(
                    item.awardsName,
                    style = TextStyle(
                        color = Color(0xFFC47407),
                        fontSize = 20.sp
                    )
                )
            }

        }

    }

}
