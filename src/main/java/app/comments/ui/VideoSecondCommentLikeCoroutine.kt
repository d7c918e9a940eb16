/*
 * Toggles a comment's like through the repository; a successful call adjusts the comment's count
 * and liked flag, while an error is shown as a toast.
 */
package app.comments.ui

import androidx.compose.runtime.MutableState
import app.api.continuation.VideoRepository
import app.crypto.ToastUtil
import com.video.bean.Comment

class VideoSecondCommentLikeCoroutine(private val comment: Comment, private val likedState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        VideoRepository.setCommentLike(comment.id, !comment.isLiked()).onSuccess {
            // The count changes before the flag flips, so an unliked comment at 3 becomes 4.
            comment.likeCountState.value = if (comment.isLiked()) comment.likeCount() - 1 else comment.likeCount() + 1
            comment.likedState.value = !comment.isLiked()
            comment.lastLikeCount = comment.likeCount()
            comment.lastLiked = comment.isLiked()
        }.onFailure {
            ToastUtil.showError(it)
        }
        // Cleared whatever the request's outcome.
        likedState.value = false
    }
}
