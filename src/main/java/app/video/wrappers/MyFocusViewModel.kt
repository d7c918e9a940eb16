package app.video.wrappers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.AppUser
import com.video.bean.PostTag
import app.paging.PagingState
import app.api.continuation.UserApi
import kotlinx.coroutines.launch

class MyFocusViewModel : ViewModel() {
    /**
     * Loads run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    val appUserPager = object : PagingState<AppUser>(viewModelScope) {
        override suspend fun getList(cursor: Int, curPageKey: Int) =
            UserApi.getFocusUsers(cursor, curPageKey).getOrThrow()
    }

    val postTagPager = object : PagingState<PostTag>(viewModelScope) {
        override suspend fun getList(cursor: Int, curPageKey: Int) =
            UserApi.getFocusPostTags(cursor, curPageKey).getOrThrow()
    }

    fun refreshFocusUserList() {
        viewModelScope.launch {
            appUserPager.refresh()
        }
    }
}
