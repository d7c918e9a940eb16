/*
 * Builds the gold-coin recharge screen as one column: a balance card, a four-column grid of coin
 * items, a banner image, and a pay section for the selected item. The balance text appears only
 * once UserInfoVm's userInfo is Success. The grid and the pay section appear only when state is
 * Result.Success. Grid cells and the pay section both read vm.selectedIndex, so changing it
 * recomposes both the checked cell and the item sent to the pay dialog.
 */
package torrelor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.crypto.Result
import app.pay.PayAction
import app.pay.PayInfo
import app.pay.showPayDialog as PayDialog
import app.theme.FontStyles
import app.theme.ChannelScreen
import coil3.compose.rememberAsyncImagePainter
import com.video.bean.AiGoldCoinItem
import ee4b9.e2b006e3.e3dd60.R

@Composable
fun BoxScope.TorreLorContent(
    state: Result<List<List<AiGoldCoinItem>>>,
    vm: TorreLorVm,
) {
    Column(
        Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier.padding(top = 10.dp).fillMaxWidth().height(76.dp)
                .background(ChannelScreen.colors().cardBackground, RoundedCornerShape(5.dp)),
        ) {
            // Aligned top-center while the balance text is aligned bottom-center, so both share
            // the fixed 76.dp box.
            Row(
                Modifier.padding(top = 8.5.dp).align(Alignment.TopCenter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(rememberAsyncImagePainter(R.drawable.ic_ai_gold_coin), "", Modifier.size(10.dp))
                Spacer(Modifier.width(2.dp))
                Text("账户余额", style = FontStyles.labelStyle(ChannelScreen.colors().secondaryText, 14.sp))
            }

            // Until userInfo is Success, the card shows only the label.
            val userVm: UserInfoVm = viewModel()
            val userState = userVm.userInfo.collectAsState().value
            if (userState is Result.Success) {
                Text(
                    userState.data.coin.toString(),
                    Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
                    style = FontStyles.titleStyle(ChannelScreen.colors().primaryText, 24.sp),
                )
            }
        }

        if (state is Result.Success) {
            // The view model stores rows chunked by four; flattening undoes that so the grid,
            // which sets its own four columns, gets one flat index space. Example: [[a,b,c,d],[e]]
            // becomes [a,b,c,d,e], and index 4 is e.
            val coinList = state.data.flatten()
            Column(Modifier.padding(top = 10.dp)) {
                Text("选择充值金额", style = FontStyles.titleStyle(ChannelScreen.colors().titleText, 14.sp))
                Spacer(Modifier.height(10.dp))
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each cell gets the whole flat list plus its index, the same index space that
                    // vm.selectedIndex uses.
                    items(coinList.size) { index -> GoldCoinItemContent(coinList, vm, index) }
                }
            }
        }

        Image(
            rememberAsyncImagePainter(R.drawable.bg_ai_glob_coin),
            "",
            Modifier.padding(top = 20.dp).fillMaxWidth().clip(RoundedCornerShape(5.dp)),
        )

        if (state is Result.Success) {

            // The same flatten is repeated so selectedIndex, which starts at 0, picks the item
            // matching the checked grid cell.
            val data = state.data.flatten()[vm.selectedIndex.value]
            Spacer(Modifier.height(20.dp))
            // The action carries the item's product id as an Int, and CoinDetailContent calls the
            // supplied open with the item's amount and pay channels.
            PayDialog(
                PayAction.AiGoldCharge(data.productId.toInt()),
            ) { open ->

                CoinDetailContent(data) { open(PayInfo(data.amount, data.payChannels)) }

            }

        }

    }
}
