/*
 * Holds the state behind one user's home page, built for a fixed AppUser through its Factory.
 * loadUser fetches the user's profile on viewModelScope and, on success, rewrites user, the four
 * tab titles and the follower count, which the page reads as Compose state. Four PagingState
 * objects, one per tab, fetch their pages for appUser.id from the repositories. The init block
 * must stay below the state fields, because loadUser writes to them.
 */
package app.community.userhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.paging.PagingState
import app.api.continuation.ComicRepository
import app.api.continuation.PostRepository
import app.api.continuation.UserSessionApi
import app.pullrefresh.PullRefreshState
import com.video.bean.AppUser
import com.video.bean.CommonList
import com.video.bean.Post
import com.video.bean.User
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.launch

class CommunityUserHomeVm(private val appUser: AppUser) : ViewModel() {
    /**
     * Needed because the view model takes an AppUser in its constructor; it ignores modelClass and
     * builds this class for whatever type is asked for.
     */
    class Factory(private val appUser: AppUser) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CommunityUserHomeVm(appUser) as T
        }
    }

    /** Loads the user's counts; the page's pull-to-refresh calls it again. */
    fun loadUser() {
        // 加载用户数据
        viewModelScope.launch {
            // Only a success updates state, so after a failure the zero titles and the appUser
            // follower count stay. With videoCount 3 the first title becomes "视频 3". The title
            // order must match the page order in UserHomePages.
            UserSessionApi.getUserInfo(appUser.id).onSuccess {
                user = it
                // 更新标签页标题
                tabTitlesState.value = listOf(
                    "视频 ${user.videoCount}",
                    "短视频 ${user.shortVideoCount}",
                    "漫画 ${user.comicCount}",
                    "帖子 ${user.postCount}"
                )
                // 更新粉丝数
                followerCountState.value = user.fansCount
            }
        }
    }

    val pullRefreshState = PullRefreshState(0)
    var user by mutableStateOf(User())
    /**
     * Starts from the count already in appUser, so the header shows a number before the fetch
     * returns; it then takes fansCount.
     */
    val followerCountState = mutableStateOf(appUser.followerCount)
    val tabTitlesState = mutableStateOf(listOf("视频 0", "短视频 0", "漫画 0", "帖子 0"))

    // After the states loadUser writes: a reply that comes at once is handled before init returns.
    init {
        loadUser()
    }

    // 长视频分页
    val longVideoPager = object : PagingState<Video>(viewModelScope) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {
            // Differs from the short-video pager only in the last argument, which is 1 here and 2
            // there. getOrThrow turns a failed result into an exception thrown out of fetchPage.
            val videos = PostRepository.getUserVideos(page, pageSize, appUser.id, 1).getOrThrow()
            return videos
        }
    }

    // 帖子分页
    val postPager = object : PagingState<Post>(viewModelScope) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Post> {
            val posts = PostRepository.getPostList(page, pageSize, appUser.id).getOrThrow()
            return posts
        }
    }

    // 短视频分页
    val shortVideoPager = object : PagingState<Video>(viewModelScope, pageSize = 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Video> {
            return PostRepository.getUserVideos(page, pageSize, appUser.id, 2).getOrThrow()
        }
    }

    // 漫画分页
    val comicPager = object : PagingState<ComicItem>(viewModelScope, pageSize = 12) {
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<ComicItem> {
            // Keyed on appUser rather than the fetched user, so a load before getUserInfo succeeds
            // still uses the viewed user's id.
            return ComicRepository.getMerchantComics(page, pageSize, appUser.id).getOrThrow()
        }
    }
}
