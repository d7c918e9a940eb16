/*
 * Holds the paging state for the follow screen, one pager for followed users and one for followed
 * tags. Each fetches pages through UserApi on viewModelScope, and getOrThrow makes a failed call
 * throw out of fetchPage.
 */
package app.video.wrappers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.AppUser
import com.video.bean.PostTag
import app.paging.PagingState
import com.video.api.apis.UserApi
import kotlinx.coroutines.launch

class MyFocusViewModel : ViewModel() {
    val appUserPager = object : PagingState<AppUser>(viewModelScope) {
        override suspend fun fetchPage(page: Int, size: Int) =
            UserApi.getFocusUsers(page, size).getOrThrow()
    }

    val postTagPager = object : PagingState<PostTag>(viewModelScope) {
        override suspend fun fetchPage(page: Int, size: Int) =
            UserApi.getFocusPostTags(page, size).getOrThrow()
    }

    /**
     * Wraps the suspending refresh in a coroutine so non-suspending UI code can call it; the
     * coroutine is cancelled when the ViewModel is cleared.
     */
    fun refreshFocusUserList() {
        viewModelScope.launch {
            appUserPager.refresh()
        }
    }
}
