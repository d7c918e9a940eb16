/*
 * Builds the recharge-record screen: a scaffold whose top bar runs the back callback and whose
 * body is the paged list, plus the card drawn for each record. Each card shows the order number
 * with two copy controls, then the title and amount, then the creation time and a status label
 * colored from the numeric status. Colors come from ChannelScreen's default theme, read again on
 * every composition. The copy icon uses the platform ClipboardManager directly, while the label
 * goes through copyToClipboard.
 */
package oa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crypto.copyToClipboard
import com.video.bean.ReChargeHistory
import app.compose3.AppShapes.cardShape as CardShape
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import ee4b9.e2b006e3.e3dd60.R
import app.theme.ChannelScreen
import app.theme.FontStyles.boldTextStyle
import app.theme.FontStyles.regular as regularTextStyle
import app.compose.layout.AppScaffold

@Composable
fun RechargeRecordPage(
    pageWrapper: RechargeRecordPager,
    back: () -> Unit
) {
    // The content lambda's argument is forwarded as the list's padding, so the list is laid out
    // inside the space the scaffold gives it.
    AppScaffold(
        topBar = { RechargeRecordScaffold(back) },
        content = { RechargeRecordListContent(pageWrapper, it) }
    )
}

@Composable
fun RechargeHistoryItem(history: ReChargeHistory) {
    val context = LocalContext.current
    val theme = ChannelScreen.getDefaultTheme()
    // Modifier order matters here: the first padding is an outer margin on the start, top and end
    // only, so stacked cards are 10dp apart. The background is painted inside that margin, and the
    // last padding insets the text 10dp within the card.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .background(theme.cardBackground, CardShape)
            .padding(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextBlockOrderNo(history)
            // The model is a drawable resource ID rather than a URL, shown at 13dp with its own
            // ripple click target.
            asyncImage(
                model = R.drawable.ic_copy_in_card,
                modifier = Modifier.size(13.dp).clickableWithRipple {
                    copyOrderNo(context, history)
                }
            )
            // The icon copies without a word; the label copies and says so in a toast.
            Text(
                text = "复制单号",
                modifier = Modifier.clickableWithRipple(onClick = { copyToClipboard(context, history.orderNo) }),
                style = regularTextStyle(theme.textSecondary, 12.sp),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take all the space left over, pushing the amount to the
            // right edge.
            Text(
                text = history.title,
                modifier = Modifier.weight(1f),
                style = boldTextStyle(theme.textPrimary, 16.sp),
            )
            Text(
                text = "¥ ${history.amount}",
                style = boldTextStyle(theme.textPrimary, 16.sp),
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = history.createTime,
                modifier = Modifier.weight(1f),
                style = regularTextStyle(theme.textSecondary, 12.sp),
            )
            // Only 1 and 3 get distinct colors; 2 and any other value, such as 5, fall back to
            // statusDefault. The label text itself is statusText, not derived from this number.
            val statusColor = when (history.status) {
                1 -> theme.statusSuccess
                2 -> theme.statusDefault
                3 -> theme.statusFailed
                else -> theme.statusDefault
            }
            Text(text = history.statusText, style = TextStyle(color = statusColor, fontSize = 12.sp))
        }
    }
}

/**
 * Declared on RowScope so weight is available; the order number fills the row's spare width,
 * leaving the icon and label at the end.
 */
@Composable
private fun RowScope.TextBlockOrderNo(history: ReChargeHistory) {
    Text(
        text = "订单编号：${history.orderNo}",
        modifier = Modifier.weight(1f),
        style = regularTextStyle(ChannelScreen.getDefaultTheme().textSecondary, 12.sp),
    )
}

// Puts the order number on the clipboard
private fun copyOrderNo(context: Context, history: ReChargeHistory) {
    // The unchecked as-cast throws if getSystemService returns null.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, history.orderNo))
}
