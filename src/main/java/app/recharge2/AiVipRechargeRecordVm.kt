/*
 * ViewModel holding a recharge record pager whose loading runs in viewModelScope.
 */
package app.recharge2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class AiVipRechargeRecordVm(
) : ViewModel() {
  val pageWrapper = RechargeRecordPager(viewModelScope)
}
