/*
 * Holds a recharge-record pager tied to viewModelScope, so page loads are cancelled when the
 * ViewModel is cleared.
 */
package weltatix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.PagingState
import app.api.continuation.UserApi
import com.video.bean.CommonList
import com.video.bean.ReChargeHistory
import kotlinx.coroutines.CoroutineScope

class TorreLorRecordVm : ViewModel() {

    val pageWrapper = RechargePager(viewModelScope)

    class RechargePager(scope: CoroutineScope) :
        PagingState<ReChargeHistory>(scope) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ReChargeHistory> {
            // getOrThrow turns a failed request into an exception thrown from fetchPage.
            return UserApi.getRechargeRecords(page, pageSize, 2).getOrThrow()
        }
    }
}
