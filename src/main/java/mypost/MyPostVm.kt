/*
 * Holds one pager for the user's posts in a ViewModel, so paging runs in viewModelScope and each
 * page request goes to UserApi.fetchPosts.
 */
package mypost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.video.bean.CommonList
import com.video.bean.Post
import kotlinx.coroutines.CoroutineScope
import app.compose3.PageWrapper

internal class MyPostVm : ViewModel() {
    class MyPostPager(scope: CoroutineScope, preload: Boolean, size: Int, bind: Int) : PageWrapper<Post>(scope, preload, size, bind) {
        /**
         * getOrThrow unwraps the fetch result, so a failed fetch surfaces as an exception rather
         * than as a page.
         */
        override suspend fun fetchPage(pageIndex: Int, pageSize: Int): CommonList<Post> {
            return UserApi.fetchPosts(pageIndex, pageSize).getOrThrow()
        }
    }
    val pageWrapperPost = MyPostPager(viewModelScope, false, 12, 54)
}
