/*
 * Renders the recharge record at index as one lazy grid cell through RechargeHistoryItem; index
 * must lie within the list, or the lookup throws.
 */
package app.adapters

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.video.bean.ReChargeHistory

class RechargeHistoryItems(val rechargeHistory: List<ReChargeHistory>) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item: ReChargeHistory = rechargeHistory[index]
        RechargeHistoryItem(item)

    }
}
