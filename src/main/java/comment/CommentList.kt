package comment

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.comment.CommentItemContent2
import app.compose3.PageWrapper
import com.video.bean.Comment

/**
 * A post's comments under a header (the post itself): the next page loads when the last comment
 * comes into view; each comment row is the comment sheet's item, replies included.
 */
@Composable
fun CommentList(
    modifier: Modifier,
    state: PageWrapper<Comment>,
    onReply: (Comment) -> Unit,
    onLike: (Int, Comment, MutableState<Boolean>) -> Unit,
    onChildLike: (Int, Comment, Comment, MutableState<Boolean>) -> Unit,
    onImageClick: () -> Unit,
    header: @Composable () -> Unit,
    onMore: (Comment) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val comments = state.appendedItems
    LaunchedEffect(listState, state) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
            if (last != null && last >= comments.size && comments.isNotEmpty() && !state.exhausted) state.loadNext()
        }
    }
    LazyColumn(modifier, listState) {
        item { header() }
        items(comments.size) { index ->
            CommentItemContent2(comments, onReply, onLike, scope, onChildLike, onMore).Item(index)
        }
    }
}
