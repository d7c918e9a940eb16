/*
 * Sends the opposite of the comment's current like to the server; on success it updates the
 * comment's count and liked flag, and on failure it shows a toast.
 */
package app.comments.ui

import androidx.compose.runtime.MutableState
import app.api.continuation.VideoRepository
import app.crypto.ToastUtil
import com.video.bean.Comment

class CommentLikeCoroutine(private val comment: Comment, private val likedState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        VideoRepository.setCommentLike(comment.id, !comment.isLiked()).onSuccess {
            // Uses isLiked before it is flipped, so a liked comment with 5 likes drops to 4.
            comment.likeCountState.value = if (comment.isLiked()) comment.likeCount() - 1 else comment.likeCount() + 1
            comment.likedState.value = !comment.isLiked()
            comment.lastLikeCount = comment.likeCount()
            comment.lastLiked = comment.isLiked()
        }.onFailure {
            ToastUtil.showError(it)
        }
        // Reset on success and on failure alike.
        likedState.value = false
    }
}
