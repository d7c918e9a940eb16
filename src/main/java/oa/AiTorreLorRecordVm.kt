/*
 * ViewModel owning a recharge-record pager bound to viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package oa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class AiTorreLorRecordVm : ViewModel() {
    val pageWrapper = RechargeRecordPager(viewModelScope)
}
