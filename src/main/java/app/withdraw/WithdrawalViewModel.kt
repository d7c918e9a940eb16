/*
 * Gives the withdrawal records list a paging source that lives in a view model, so its loaded
 * pages outlast the screen's recompositions.
 */
package app.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ShareApi
import app.paging.PagingState
import com.video.bean.CommonList
import com.video.bean.WithdrawalBean
import kotlinx.coroutines.CoroutineScope

/** app/withdraw/ListContentLambda's name for the records' paging source. */
typealias WithdrawalSource = WithdrawalViewModel.WithdrawalSource

class WithdrawalViewModel : ViewModel() {
    class WithdrawalSource(
        scope: CoroutineScope,
        preloadEnabled: Boolean,
        pageSize: Int,
        prefetchDistance: Int
    ) : PagingState<WithdrawalBean>(scope, preloadEnabled, pageSize, prefetchDistance) {


        /**
         * getOrThrow throws the failed request's error out of fetchPage instead of returning a
         * page.
         */
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<WithdrawalBean> {
            return ShareApi.getWithdrawalPage(page, pageSize).getOrThrow()
        }
    }

    /**
     * One source per view model runs in viewModelScope, so its loading stops when the view model
     * is cleared. It uses page size 20, prefetch distance 6, with preloading on.
     */
    val source = WithdrawalSource(
        scope = viewModelScope,
        preloadEnabled = true,
        pageSize = 20,
        prefetchDistance = 6
    )


}
