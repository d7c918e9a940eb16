/*
 * Pager that loads recharge history pages from UserApi.rechargeRecord, forwarding the page index
 * and size and a fixed third argument of 3.
 */
package app.recharge2

import com.video.bean.CommonList
import com.video.bean.ReChargeHistory
import app.api.continuation.UserApi
import app.paging.PagingState
import kotlinx.coroutines.CoroutineScope

class RechargeRecordPager(scope: CoroutineScope) :
  PagingState<ReChargeHistory>(scope) {
  /**
   * getOrThrow makes a failed request come out of fetchPage as a thrown exception instead of an
   * empty page.
   */
  override suspend fun fetchPage(index: Int, size: Int): CommonList<ReChargeHistory> =
    UserApi.rechargeRecord(index, size, 3).getOrThrow()
}
