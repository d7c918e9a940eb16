/*
 * Provides recharge history pages to PageWrapper by calling UserApi.fetchHistory with the
 * requested page and size, plus a fixed third argument of 1.
 */
package recharge

import api.UserApi
import com.video.bean.ReChargeHistory
import kotlinx.coroutines.CoroutineScope
import com.video.bean.CommonList as ListData
import app.compose3.PageWrapper

class RechargeHistorySource(scope: CoroutineScope, preloadEnabled: Boolean, pageSize: Int, prefetchDistance: Int): PageWrapper<ReChargeHistory>(scope, preloadEnabled, pageSize, prefetchDistance) {
    override suspend fun fetchPage(page: Int, pageSize: Int): ListData<ReChargeHistory> {
        // getOrThrow turns a failed call into a thrown exception instead of a returned list.
        return UserApi.fetchHistory(page, pageSize, 1).getOrThrow()
    }
}
