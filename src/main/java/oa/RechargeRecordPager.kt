/*
 * Feeds PagingState with recharge records by requesting each page from UserApi.getList, always
 * passing 4 as the third argument.
 */
package oa

import api.UserApi
import com.video.bean.CommonList
import com.video.bean.ReChargeHistory
import app.paging.PagingState
import kotlinx.coroutines.CoroutineScope

class RechargeRecordPager(
    scope: CoroutineScope,
) : PagingState<ReChargeHistory>(scope) {
    override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ReChargeHistory> {
        // getOrThrow rethrows a failed call instead of returning an empty page.
        return UserApi.getList(page, pageSize, 4).getOrThrow()
    }
}
