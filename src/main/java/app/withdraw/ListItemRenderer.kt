/*
 * Picks a row renderer by kind: 0 casts the element at index to WithdrawalBean and draws a
 * withdrawal card, and any other kind treats it as ReChargeHistory.
 */
package app.withdraw

import androidx.compose.runtime.Composable
import com.video.bean.ReChargeHistory
import com.video.bean.WithdrawalBean
import ui.transactionrecord.RechargeItem

class ListItemRenderer(val kind: Int, val items: List<Any?>) {
    @Composable
    fun Content(index: Int) {
        when (kind) {
            0 -> {
                renderWithdrawalItem(items[index] as WithdrawalBean)
            }
            else -> {
                RechargeItem(items[index] as ReChargeHistory)
            }
        }
    }
}
