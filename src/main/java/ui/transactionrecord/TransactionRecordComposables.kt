/*
 * Renders the transaction record screen: a scaffold with a titled back bar around a one-column
 * paging grid that the recharge history pager feeds, one card per record. Each card shows the
 * creation time and a colour-coded status, a coin and amount line, and the order number with a tap
 * target that copies it to the clipboard. Loading and paging belong to the pager passed in, and
 * leaving the screen goes through the back callback.
 */
package ui.transactionrecord

import androidx.compose.material3.Text as LabelText
import common.PagingGrid
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.compose3.AppShapes
import app.compose3.ResImage
import app.compose3.clickableWithRipple as appClickable
import app.theme.FontStyles
import app.theme.appColors
import com.video.bean.ReChargeHistory
import ee4b9.e2b006e3.e3dd60.R

@Composable
fun RecordScreen(pageWrapper: RechargeHistoryPager, back: () -> Unit) {
    // The scaffold's inner padding arrives as `it` and is applied to the column, so the list is
    // laid out inside the area the top bar leaves free.
    AppScaffold(
        topBar = { TitledTopBar(title = "交易记录", onBack = { back() }) },
        content = {
            Column(modifier = Modifier.padding(it).fillMaxSize()) {
                // GridCells.Fixed(1) turns the grid into a single-column list; the item lambda
                // gets the pager's current list and emits one RechargeItem per index.
                PagingGrid(
                    Modifier.fillMaxSize(),
                    pageWrapper,
                    { list -> items(list.size) { index -> RechargeItem(list[index]) } },
                    GridCells.Fixed(1),
                )
            }
        }
    )
}
/**
 * 充值记录项组件
 */
@Composable
fun RechargeItem(item: ReChargeHistory) {
    // The context is captured during composition because the copy click handler below runs outside
    // composition and cannot read LocalContext there.
    val context = LocalContext.current
    // Each card has a fixed 91 dp height holding a 32 dp header and two text rows; only start, top
    // and end are padded, so cards are spaced by the 10 dp top padding alone.
    Column(modifier = Modifier
        .padding(start = 10.dp, top = 10.dp, end = 10.dp)
        .fillMaxWidth(1f)
        .height(91.dp)
        .background(appColors().cardBackground, AppShapes.card)) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(appColors().cardHeaderBackground, RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp))
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ResImage(Modifier.size(14.dp), R.drawable.ic_ai_record_calendar)
            LabelText(
                item.createTime,
                Modifier.padding(start = 4.dp).weight(1f),
                style = FontStyles.fontWeight400(appColors().textSecondary, 12.sp)
            )
            // Status 1, 2 and 3 map to pending, success and failure labels; any other code shows
            // an empty label.
            Text(
                when (item.status) {
                    1 -> "待处理"
                    2 -> "充值成功"
                    3 -> "充值失败"
                    else -> ""
                },
                style = FontStyles.fontWeight400(
                    when (item.status) {
                        1 -> appColors().statusPending
                        3 -> appColors().statusFailed
                        else -> appColors().statusSuccess
                    },
                    12.sp
                )
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Positive coins get a plus sign, e.g. 50 shows "+50" followed by the coin icon; zero
            // shows the record's title instead; negative values keep their minus sign and have a
            // fixed symbol appended.
            Text(
                when {
                    item.coin > 0 -> "+${item.coin}"
                    item.coin == 0 -> item.title
                    else -> "${item.coin} \uD83E\uDE99"
                },
                Modifier.wrapContentWidth(),
                style = FontStyles.emphasized(appColors().textPrimary, 14.sp)
            )
            // Only positive amounts draw the coin icon, which is why the negative branch above
            // carries its own symbol in the text.
            if (item.coin > 0) {
                ResImage(Modifier.padding(start = 4.dp).size(14.dp), R.drawable.ic_ai_center_coin)
            }
            // The weighted spacer pushes the price to the row's end edge.
            Spacer(Modifier.weight(1f))
            // The amount is shown exactly as stored, after a yen sign, with no number formatting.
            Text("¥ ${item.amount}", style = FontStyles.emphasized(appColors().textPrimary, 14.sp))
        }
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LabelText(
                "订单编号：${item.orderNo}",
                Modifier,
                style = FontStyles.fontWeight400(appColors().textSecondary, 12.sp)
            )
            // Only the icon and label react to taps; the click puts the order number on the
            // clipboard as plain text with a null clip label.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .appClickable {
                        // 复制订单编号
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, item.orderNo))
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResImage(Modifier.size(14.dp), R.drawable.ic_copy_in_card)
                LabelText("复制", style = FontStyles.fontWeight400(appColors().textSecondary, 12.sp))
            }
        }
    }
}
