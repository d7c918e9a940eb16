/*
 * Supplies paged recharge history: the nested PagingState, bound to viewModelScope, loads each
 * page from UserApi, and getOrThrow turns a failed result into an exception from fetchPage.
 */
package app.adapters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.paging.PagingState
import com.video.bean.ReChargeHistory
import kotlinx.coroutines.CoroutineScope

class GameTorreLorRecordVm : ViewModel() {
    val pageWrapper =  RechargeHistoryPagingSource(viewModelScope)
    class RechargeHistoryPagingSource(cc: CoroutineScope) : PagingState<ReChargeHistory>(cc) {
        override suspend fun fetchPage(
            page: Int,
            size: Int
        ) = UserApi.getRechargeRecords(page, size, 5).getOrThrow()
    }
}
