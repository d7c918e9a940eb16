/*
 * Supplies a paged list of win-prize records. The nested wrapper fetches each page from UserApi
 * and is bound to viewModelScope, so its coroutines are cancelled when the ViewModel is cleared.
 */
package app.lottery.winprize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.UserApi
import app.compose3.PageWrapper
import com.video.bean.CommonList
import com.video.bean.WinPrizeRecord
import kotlinx.coroutines.CoroutineScope

class WinPrizeRecordVm : ViewModel() {
    class WinPrizePageWrapper(scope: CoroutineScope) : PageWrapper<WinPrizeRecord>(scope) {
        override suspend fun fetchPage(page: Int, size: Int): CommonList<WinPrizeRecord> =
            UserApi.getWinPrizeRecords(page, size).getOrThrow()
    }

    val pageWrapper = WinPrizePageWrapper(viewModelScope)

}
