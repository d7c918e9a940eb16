/*
 * Toggles a comment's like through the repository, with one mutex per comment id kept in the view
 * model's mutexes map, so repeated taps on the same comment run one after another. Success updates
 * the comment's Compose state, and a failure is shown as a toast.
 */
package app.postdetail

import androidx.compose.runtime.MutableState
import app.api.continuation.PostRepository
import com.video.bean.Comment
import kotlinx.coroutines.sync.Mutex
import app.crypto.ToastUtil

suspend fun PostDetailVm.postCommentLike(
    item: Comment,
    processing: MutableState<Boolean>
) {
    val mutex = mutexes.getOrPut(item.id) {
        Mutex()
    }
    mutex.lock()
    try {
        val result = PostRepository.likeComment(
            commentId = item.id,
            like = !item.isLiked()
        )
        if (result.isSuccess) {
            // The count changes before the flag flips, so it reads the old state: a liked comment
            // with 5 likes drops to 4.
            item.likeCountState.value = if (item.isLiked()) {
                item.likeCount() - 1
            } else {
                item.likeCount() + 1
            }
            item.likedState.value = !item.isLiked()
        }
        result.exceptionOrNull()?.let {
            ToastUtil.showError(it)
        }
        processing.value = false
    } finally {
        mutex.unlock()
    }
}
