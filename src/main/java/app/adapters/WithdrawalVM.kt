/*
 * Supplies paged withdrawal records: a PageWrapper bound to viewModelScope loads each requested
 * page through UserApi.getWithdrawalList.
 */
package app.adapters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.UserApi
import app.compose3.PageWrapper
import com.video.bean.CommonList
import com.video.bean.WithdrawalBean

class WithdrawalVM : ViewModel() {

    val withdrawalPageWrapper =
        object : PageWrapper<WithdrawalBean>(viewModelScope) {
            // getOrThrow turns a failed request into an exception thrown from fetchPage, instead
            // of returning a value.
            override suspend fun fetchPage(page: Int, size: Int): CommonList<WithdrawalBean> =
                UserApi.getWithdrawalList(page, size).getOrThrow()
        }

}
