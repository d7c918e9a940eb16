package app.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.LambdaAction
import app.ui.MultiCaseLambda2
import com.video.bean.Comment
import kotlinx.coroutines.CoroutineScope

/**
 * Per-item content for a lazy list. The index picks the comment, so it must lie within comments or
 * the lookup throws.
 */
internal class CommentItemContent2(
    val comments: List<Comment>,
    val onClickReply: (Comment) -> Unit,
    val onClickLike: (Int, Comment, MutableState<Boolean>) -> Unit,
    val scope: CoroutineScope,
    val onClickChildLike: (Int, Comment, Comment, MutableState<Boolean>) -> Unit,
    val onClickExpand: (Comment) -> Unit
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        val comment = comments[index]
        val pageLayoutState = comment.childReplies
        val modifier = Modifier.padding(top = 10.dp)

        // A comment whose childReplies is null renders alone, never in edit mode, and its like
        // action carries this item's index.
        if (pageLayoutState == null) {
            CommentItem(
                modifier = modifier,
                comment = comment,
                isEditing = false,
                onClickReply = CommentClickLambda(0, onClickReply),
                onClickLike = ReplyLambda(index, 0, onClickLike)
            )
        } else {
            // Otherwise the comment and its child replies go to CommentList, and child-like clicks
            // also receive the parent comment.
            val replyCount = comment.replyCount
            val replyAction = MultiCaseLambda2(11, onClickReply)
            val childLikeAction = CommentReplyCallback(onClickChildLike, comment)
            val expandAction = LambdaAction(onClickExpand, 2, comment)
            CommentList(modifier, replyCount, pageLayoutState, scope, replyAction, childLikeAction, expandAction)
        }
    }

}
