package ui.transactionrecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * 交易记录 ViewModel
 * 管理交易记录页面的数据逻辑
 */
class AITransactionRecordVm : ViewModel() {
    // 初始化分页器
    val pageWrapper = RechargeHistoryPager(viewModelScope)
}
