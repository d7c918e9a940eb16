/*
 * Holds two independent paging states, one for each record direction, both built on
 * viewModelScope.
 */
package goldcoin.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.video.bean.CommonList
import com.video.bean.GoldCoinDetail
import app.paging.PagingState

class GoldDetailVm : ViewModel() {
    val pageWrapperOut = object : PagingState<GoldCoinDetail>(viewModelScope) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<GoldCoinDetail> {
            // This requests type 0, and a failed call throws from getOrThrow. asPage then sets
            // pages: with a pageSize of 20 on page 3, a full page gives 4 and 7 items give 3.
            return UserApi.getGoldDetailList(page, pageSize, 0).getOrThrow().asPage(page, pageSize)
        }

    }

    val pageWrapperIn = object : PagingState<GoldCoinDetail>(viewModelScope) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<GoldCoinDetail> {
            return UserApi.getGoldDetailList(page, pageSize, 1).getOrThrow().asPage(page, pageSize)
        }
    }
}

/** A page of records: a full page means another may follow. */
private fun List<GoldCoinDetail>.asPage(page: Int, pageSize: Int) =
    CommonList(pages = if (size < pageSize) page else page + 1, list = this)
