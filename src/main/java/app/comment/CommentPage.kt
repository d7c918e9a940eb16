/*
 * Shows a paged list of comments as a one-column refreshable grid, building each row through
 * CommentItemContent2 with the caller's callbacks and one coroutine scope shared by all rows.
 */
package app.comment

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.RefreshLazyGrid
import app.paging.PagingState
import com.video.bean.Comment

@Composable
fun CommentPage(
    modifier: Modifier,
    pageWrapper: PagingState<Comment>,
    onClickReply: (Comment) -> Unit,
    onClickLike: (Int, Comment, MutableState<Boolean>) -> Unit,
    onClickExpandChildReply: (Comment) -> Unit,
    enabled: Boolean = false,
    onClickChildLike: ((Int, Comment, Comment, MutableState<Boolean>) -> Unit)?
) {
    // This scope is cancelled when CommentPage leaves composition, so work launched by the items
    // stops with it.
    val scope = rememberCoroutineScope()
    // Pull-to-refresh is off unless enabled is true; when on, it calls firstLoad on the same
    // PagingState whose comments feed the content lambda, which emits one grid item per comment
    // index.
    RefreshLazyGrid(
        modifier = modifier,
        pageWrapper = pageWrapper,
        content = { comments ->
            items(comments.size) { index ->
                CommentItemContent2(comments, onClickReply, onClickLike, scope, onClickChildLike, onClickExpandChildReply).Item(index)
            }
        },
        columns = GridCells.Fixed(1),
        spacing = 0.dp,
        refreshEnabled = enabled,
        onRefresh = { pageWrapper.firstLoad() },
    )
}
