package post.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose3.PageWrapper
import app.nav.navActivity
import app.postdetail.PostDetailExtras
import com.video.activities.PostDetailActivity
import com.video.bean.Post
import video.list.PagedList

/** A result list of posts: the header, then one row a post title; a tap opens the post's detail, as the feed's rows do. */
@Composable
fun PageWrapper<Post>.PostListView(headerContent: @Composable () -> Unit) {
    val context = LocalContext.current
    PagedList(headerContent, { navActivity(context, PostDetailActivity::class.java, null, null, PostDetailExtras(it.id), 14) }) { it.title }
}
