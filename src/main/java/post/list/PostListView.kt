package post.list

import androidx.compose.runtime.Composable
import app.compose3.PageWrapper
import com.video.bean.Post
import video.list.PagedList

/** A result list of posts: the header, then one row a post title. */
@Composable
fun PageWrapper<Post>.PostListView(headerContent: @Composable () -> Unit) = PagedList(headerContent) { it.title }
