/*
 * Renders the recharge record at the given index; the index must lie within the list's bounds.
 */
package oa

import androidx.compose.runtime.Composable
import com.video.bean.ReChargeHistory

@Composable
fun RechargeHistoryItems(
    histories: List<ReChargeHistory>,
    index: Int,
) {
    RechargeHistoryItem(histories[index])
}
