/*
 * Shows a paged list of recharge records as a screen with a titled top bar and a single-column
 * grid of cards. recordPage wires the pager from TorreLorRecordVm into PagingGrid, which asks for
 * items and hands each loaded ReChargeHistory to recordItem. recordItem draws one card in three
 * rows: the order number with a copy button, the coin count beside the paid amount, and the
 * creation time beside a status label. Neither composable keeps state of its own; loading, paging
 * and the list contents all come from the pager passed in.
 */
package weltatix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.adapters.CopyRechargeTextAction
import app.theme.ChannelScreen
import app.theme.FontStyles
import common.PagingGrid
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.compose3.SpacingTokens.roundedShape8
import com.video.bean.ReChargeHistory
import ee4b9.e2b006e3.e3dd60.R

object RechargeRecordScreens {

    @Composable
    fun recordPage(pageWrapper: TorreLorRecordVm.RechargePager, back: () -> Unit) {

        AppScaffold(topBar = {
            TitledTopBar(title = "充值记录", onBack = back)
        }) {
            // padding(it) applies the scaffold's inner padding, so the list starts below the top
            // bar instead of drawing under it.
            Column(modifier = Modifier.Companion.padding(it).fillMaxSize()) {

                // The content lambda runs for whatever list the pager currently holds and emits
                // one recordItem per entry, so new pages appear as the pager appends to that list;
                // a fixed single column makes the grid behave like a vertical list.
                PagingGrid(
                    modifier = Modifier.Companion.fillMaxSize(),
                    pagingState = pageWrapper,
                    content = { list -> items(list.size) { index -> recordItem(list[index]) } },
                    columns = GridCells.Fixed(1)
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun recordItem(
        history: ReChargeHistory,
    ) {
        // The context is read here during composition because LocalContext cannot be read inside
        // the later onClick lambda, which runs outside composition.
        val context = LocalContext.current

        // Modifier order matters: the first padding sits outside the background and spaces cards
        // 10dp apart with no bottom gap, while the last padding sits inside it and insets the
        // card's content.
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .fillMaxWidth()
                .background(
                    color = ChannelScreen.getDefaultTheme().cardBackground,
                    shape = roundedShape8
                )
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the order number take all spare width, which pushes the copy
                // control to the right edge.
                Text(
                    text = "订单编号：${history.orderNo}",
                    modifier = Modifier.Companion.weight(1f),
                    style = FontStyles.fontWeight340(
                        color = ChannelScreen.getDefaultTheme().textSecondary,
                        fontSize = 12.sp
                    )
                )
                // The whole icon-plus-label row is the click target, so tapping either the icon or
                // the text runs the copy action for this record.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.Companion.clickableWithRipple(
                        onClick = { CopyRechargeTextAction(context, history, 1).invoke() }
                    )
                ) {

                    asyncImage(
                        modifier = Modifier.Companion.size(13.dp),
                        model = R.drawable.ic_copy_in_card
                    )
                    Text(
                        text = "复制单号", style = FontStyles.fontWeight340(
                            color = ChannelScreen.getDefaultTheme().textSecondary,
                            fontSize = 12.sp
                        )
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.Companion.padding(top = 10.dp, bottom = 4.dp).fillMaxWidth()
            ) {
                Text(
                    text = "${history.coin}抖币",
                    modifier = Modifier.Companion.weight(1f),
                    style = FontStyles.fontWeight305(
                        color = ChannelScreen.getDefaultTheme().textPrimary,
                        fontSize = 16.sp
                    )
                )
                Text(
                    text = "¥ ${history.amount}",
                    style = FontStyles.fontWeight305(
                        color = ChannelScreen.getDefaultTheme().textPrimary,
                        fontSize = 16.sp
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.Companion.fillMaxWidth()
            ) {
                Text(
                    text = history.createTime,
                    modifier = Modifier.Companion.weight(1f),
                    style = FontStyles.fontWeight340(
                        color = ChannelScreen.getDefaultTheme().textSecondary,
                        fontSize = 12.sp
                    )
                )
                // Status codes map to labels and theme colors in two separate when blocks, so
                // adding a status means updating both; codes 1, 2 and 3 mean pending, success and
                // failed, and any other code shows an empty label.
                Text(
                    when (history.status) {
                        1 -> "待处理"
                        2 -> "充值成功"
                        3 -> "充值失败"
                        else -> ""
                    }, style = FontStyles.fontWeight305(
                        color = when (history.status) {
                            1 -> ChannelScreen.getDefaultTheme().statusPending
                            2 -> ChannelScreen.getDefaultTheme().statusSuccess
                            3 -> ChannelScreen.getDefaultTheme().statusFailed
                            else -> ChannelScreen.getDefaultTheme().statusSuccess
                        }, fontSize = 12.sp
                    )
                )
            }
        }
    }
}
