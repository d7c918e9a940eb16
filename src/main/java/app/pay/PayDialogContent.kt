/*
 * Draws the payment sheet: a title row with a close icon, the amount line, a scrollable list of
 * pay channels, a pay button and a tip, followed by a loading dialog. Three states link the parts:
 * payInfoState, owned by showPayDialog, closes the dialog when set to null; selectedChannel is
 * shared by every row and gates the button; loadingState goes both to the pay request and to
 * LoadingDialog.
 */
package app.pay

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.DialogSystemBarsColor
import app.compose3.ResImage
import app.compose3.noRippleClickable
import h2.k_2
import app.theme.AppTheme.closeEndPadding as CloseIconEndPadding
import app.theme.AppTheme.closeIconSize as CloseIconSize
import app.theme.AppTheme.closeTopPadding as CloseIconTopPadding
import app.theme.appColors
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.textStyle
import video.app.android.R
import app.compose.layout.AppButton
import app.compose.layout.LoadingState as LoadingDialog
import h2.*
import com.video.bean.PayChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Composed only while showPayDialog holds a non-null PayInfo; context comes from that caller's
 * LocalContext and is passed on only to startPay.
 */
@Composable
internal fun PayDialogContent(
    payInfo: PayInfo,
    action: PayAction,
    context: Context,
    payInfoState: MutableState<PayInfo?>,
) {
    DialogSystemBarsColor(Color.Transparent)
    // The same object goes to LaunchAction through startPay and to LoadingDialog at the end, so
    // both see one shared value.
    val loadingState = remember { mutableStateOf<String?>(null) }
    // Bound to this content's composition: Compose cancels it when the content leaves, for example
    // once payInfoState is set to null and the dialog goes away.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .background(
                appColors().sheetBackground,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
    ) {
        // The full-width title is centred and the close icon is aligned to the top end over it, so
        // both share one row.
        Box(Modifier.fillMaxWidth()) {
            Text(
                "\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f",
                modifier = Modifier.padding(top = 11.dp).fillMaxWidth(),
                style = textStyle(
                    color = appColors().textPrimary,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            // Clicking sets payInfoState to null, which makes showPayDialog drop the dialog just
            // as its dismiss callback does.
            ResImage(
                u1_2.o(
                    Modifier.align(Alignment.TopEnd)
                        .padding(top = CloseIconTopPadding, end = CloseIconEndPadding)
                        .size(CloseIconSize)
                ).noRippleClickable { payInfoState.value = null },
                R.drawable.ic_close_dialog,
                k_2.a_2.g
            )
        }

        // Three spans: a plain label in the secondary colour, the amount in the primary colour at
        // weight 340, and a hint suffix in the hint colour.
        Text(
            buildAnnotatedString {
                append("\u652f\u4ed8\u91d1\u989d")
                withStyle(SpanStyle(color = appColors().textPrimary, fontWeight = FontWeight(340))) {
                    // amount is an Int joined as text, so 30 prints as 30 with no decimal places.
                    append(" \u00a5" + payInfo.amount)
                }
                withStyle(SpanStyle(color = appColors().textHint)) {
                    append(" (\u652f\u4ed8\u5b9d\u79d2\u5145\u5230\u8d26)")
                }
            },
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp).wrapContentWidth(),
            textAlign = TextAlign.Center,
            style = textStyle(color = appColors().textSecondary, fontSize = 14.sp)
        )

        // The first channel is preselected
        val selectedChannel = remember { mutableStateOf(payInfo.payChannels.firstOrNull()) }
        // selectedChannel is set once when this content enters composition, so a later payInfo
        // does not reset it. Rows scroll inside a height capped at 280dp.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 280.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Every row gets the same selectedChannel object, so one selection is shared by the
            // list and the pay button.
            items(payInfo.payChannels) { channel ->
                PayChannelItem(channel, selectedChannel)
            }
        }

        // With an empty channel list selectedChannel starts null and the button stays disabled;
        // onClick hands the same payInfo, action and states to startPay.
        AppButton(
            modifier = Modifier.padding(top = 20.dp).padding(horizontal = 20.dp).fillMaxWidth().height(38.dp),
            text = "\u7acb\u5373\u652f\u4ed8",
            shape = CircleShape,
            backgroundColor = appColors().primary,
            textStyle = buttonTextStyle(color = appColors().textPrimary, fontSize = 15.sp),
            enabled = selectedChannel.value != null,
            onClick = {
                startPay(scope, loadingState, action, context, selectedChannel, payInfoState, payInfo)
            }
        )

        // The tip's second span contains an embedded line break, so it always wraps at that point.
        Text(
            buildAnnotatedString {
                append("\u652f\u4ed8\u5c0f\u8d34\u58eb\uff1a")
                withStyle(SpanStyle(color = appColors().textPrimary)) {
                    append("\u7531\u4e8e\u652f\u4ed8\u4eba\u6570\u8fc7\u591a\u5bfc\u81f4\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u62c9\u53d6\u652f\n\u4ed8\uff0c\u5fae\u4fe1\u65e0\u6cd5\u5145\u503c\u65f6\u8bf7\u66f4\u6362\u652f\u4ed8\u5b9d~")
                }
            },
            modifier = Modifier.padding(top = 10.dp).padding(horizontal = 20.dp).fillMaxWidth(),
            style = textStyle(color = appColors().textSecondary, fontSize = 12.sp)
        )
        Spacer(Modifier.height(10.dp))
    }

    // Composed outside the Column, so it is not one of the sheet's rows.
    LoadingDialog(loadingState)
}

/** One pay-channel row: the channel renderer of [ListItemRenderer] for this channel. */
@Composable
internal fun PayChannelItem(channel: PayChannel, selectedChannel: MutableState<PayChannel?>) {
    // ListItemRenderer returns a function that is called at once with (Unit, 0); wrapping the
    // channel in a one-element list makes index 0 refer to it.
    ListItemRenderer(listOf(channel), selectedChannel, 0)(Unit, 0)
}

/** The pay button's action: asks for the pay URL in the dialog's scope (LaunchAction runs PayJumpCoroutine). */
internal fun startPay(
    scope: CoroutineScope,
    loadingState: MutableState<String?>,
    action: PayAction,
    context: Context,
    selectedChannel: MutableState<PayChannel?>,
    payInfoState: MutableState<PayInfo?>,
    payInfo: PayInfo,
) {
    // Builds a LaunchAction from all the arguments and invokes it at once; nothing is returned to
    // the button.
    LaunchAction(scope, loadingState, action, context, selectedChannel, payInfoState, payInfo).invoke()
}
