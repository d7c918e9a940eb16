/*
 * Loads recharge history pages for the shared paging state from the user API, passing the
 * requested index and size plus a fixed 0.
 */
package ui.transactionrecord

import com.video.bean.CommonList
import com.video.bean.ReChargeHistory
import app.paging.PagingState
import app.api.continuation.UserApi
import kotlinx.coroutines.CoroutineScope

class RechargeHistoryPager(
    scope: CoroutineScope,
) : PagingState<ReChargeHistory>(
    scope = scope,
) {
    override suspend fun fetchPage(pageIndex: Int, pageSize: Int): CommonList<ReChargeHistory> {
        val result = UserApi.getRechargeHistory(pageIndex, pageSize, 0)
        // A failure is rethrown with the cause's message, which becomes the text "null" when the
        // cause has none.
        return result.getOrNull()
            ?: throw Exception(result.exceptionOrNull()?.message.toString())
    }}
