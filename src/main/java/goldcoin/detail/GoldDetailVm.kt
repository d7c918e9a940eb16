package goldcoin.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.video.bean.GoldCoinDetail
import app.paging.PagingState

class GoldDetailVm : ViewModel() {
    /**
     * Argument 0 loads the outgoing list and 1 the incoming one. getOrThrow turns a failed call
     * into an exception, not an empty page.
     */
    val pageWrapperOut = object : PagingState<GoldCoinDetail>(viewModelScope) {
        override suspend fun getList(page: Int, pageSize: Int): List<GoldCoinDetail> {
            return UserApi.getGoldDetailList(page, pageSize, 0).getOrThrow()
        }

    }

    val pageWrapperIn = object : PagingState<GoldCoinDetail>(viewModelScope) {
        override suspend fun getList(page: Int, pageSize: Int): List<GoldCoinDetail> {
            return UserApi.getGoldDetailList(page, pageSize, 1).getOrThrow()
        }
    }
}
