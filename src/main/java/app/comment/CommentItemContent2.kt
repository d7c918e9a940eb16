/*
 * Renders one comment row by index: a comment with no reply pager becomes a single CommentItem,
 * and one with a pager becomes a CommentList of its replies. Callbacks given once at construction
 * are adapted per row, so handlers also receive the row index or the parent comment.
 */
package app.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.bean.Comment
import kotlinx.coroutines.CoroutineScope

internal class CommentItemContent2(
    val comments: List<Comment>,
    val onClickReply: (Comment) -> Unit,
    val onClickLike: (Int, Comment, MutableState<Boolean>) -> Unit,
    val scope: CoroutineScope,
    val onClickChildLike: ((Int, Comment, Comment, MutableState<Boolean>) -> Unit)?,
    val onClickExpand: (Comment) -> Unit
) {

    @Composable
    fun Item(index: Int) {
        val comment = comments[index]
        val pageLayoutState = comment.replyPager
        val modifier = Modifier.padding(top = 10.dp)

        if (pageLayoutState == null) {
            // The row index is added to the like callback so the caller knows which list position
            // to update.
            CommentItem(
                modifier = modifier,
                comment = comment,
                selected = false,
                onClickReply = onClickReply,
                onClickLike = { liked, requesting -> onClickLike(index, liked, requesting) }
            )
        } else {
            val replyCount = comment.replyCount
            val replyAction = onClickReply
            // A child like passes the parent comment along with the child; when onClickChildLike
            // is null, the tap does nothing.
            val childLikeAction = { i: Int, child: Comment, requesting: MutableState<Boolean> -> onClickChildLike?.invoke(i, comment, child, requesting); Unit }
            val expandAction = { onClickExpand(comment) }
            CommentList(modifier, replyCount, pageLayoutState, scope, replyAction, childLikeAction, expandAction)
        }
    }

}
