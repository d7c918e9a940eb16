package postlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.compose3.PageWrapper
import com.video.bean.Post
import post.list.PostListView

/**
 * A paged list of posts, its first page loaded when it is first shown. isMine marks the user's
 * own posts (My posts).
 */
@Composable
fun PostList(pageWrapper: PageWrapper<Post>, isMine: Boolean) {
    LaunchedEffect(pageWrapper) {
        if (!pageWrapper.started) {
            pageWrapper.started = true
            pageWrapper.firstLoad()
        }
    }
    pageWrapper.PostListView {}
}
