/*
 * Once the gold list has loaded, wraps the selected item's pay button in the pay dialog for a game
 * charge of that item's id.
 */
package app.recharge

import androidx.compose.runtime.Composable
import app.crypto.Result
import app.pay.PayAction
import app.pay.PayInfo
import app.pay.showPayDialog
import com.video.bean.GameGoldItem

@Composable
fun GameGoldVisibilityContent(itemsState: Result<List<GameGoldItem>>, viewModel: RechargeViewModel) {
    // This check is what keeps the cast inside GameGoldItemCard from failing.
    if (itemsState is Result.Success<List<GameGoldItem>>) {
        val item = itemsState.data[viewModel.selectedIndex.value]
        showPayDialog(PayAction.GameCharge(item.id)) { click ->
            GameGoldItemCard(item, itemsState, viewModel) { click(PayInfo(it.salesPrice, it.payChannels)) }
        }
    }
}
