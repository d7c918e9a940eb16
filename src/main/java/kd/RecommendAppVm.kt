/*
 * Holds the paging state for the recommended-app screen. RecommendAppPager is built on
 * viewModelScope and loads each page from ContentApi, so its coroutine work is cancelled when the
 * view model is cleared.
 */
package kd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.CommonList as BasePageResponse
import app.api.continuation.ContentApi
import app.compose3.PageWrapper
import app.pullrefresh.PullRefreshState
import com.video.bean.RecommendApp
import kotlinx.coroutines.CoroutineScope

class RecommendAppVm : ViewModel() {
    val pageWrapper = RecommendAppPager(viewModelScope)
    val state = PullRefreshState(0)

    class RecommendAppPager(coroutineScope: CoroutineScope) :
        PageWrapper<RecommendApp>(coroutineScope) {
        override suspend fun fetchPage(page: Int, pageSize: Int): BasePageResponse<RecommendApp> {
            // getOrThrow rethrows a failed request's error to the caller instead of returning a
            // page.
            return ContentApi.getRecommendAppPage(page, pageSize, false).getOrThrow()
        }
    }
}
