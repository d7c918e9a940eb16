/*
 * Toggles a reply's like the same way as top-level comments. Its mutexes come from
 * secondCommentMutexes, a separate map keyed by comment id. Success updates the reply's count and
 * flag, and any failure is shown with showError.
 */
package app.postdetail

import androidx.compose.runtime.MutableState
import app.api.continuation.PostRepository
import com.video.bean.Comment
import kotlinx.coroutines.sync.Mutex
import app.crypto.ToastUtil

suspend fun PostDetailVm.postSecondCommentLike(
    item: Comment,
    processing: MutableState<Boolean>
) {
    val mutex = secondCommentMutexes.getOrPut(item.id) {
        Mutex()
    }
    mutex.lock()
    try {
        val result = PostRepository.likeComment(
            commentId = item.id,
            like = !item.isLiked()
        )
        if (result.isSuccess) {
            // The count is adjusted before the flag flips, so it uses the old state: an unliked
            // reply with 0 likes goes to 1.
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
