/*
 * Toggles a post's like through the repository under the view model's likeMutex, so overlapping
 * calls run in turn. Success updates the flag and count locally, and any failure's message is
 * shown as a toast.
 */
package app.postdetail

import app.api.continuation.PostRepository
import com.video.bean.Post
import app.crypto.ToastUtil

suspend fun PostDetailVm.postLike(item: Post) {
    this.likeMutex.lock()
    try {
        val result = PostRepository.likePost(
            postId = item.id,
            like = !item.isLiked()
        )
        if (result.isSuccess) {
            item.likedState.value = !item.isLiked()
            // The count branches on the already flipped flag, so unliking a post with 3 likes
            // gives 2.
            item.likeCountState.value = if (item.isLiked()) {
                item.likeCountState.value + 1
            } else {
                item.likeCountState.value - 1
            }
        }
        result.exceptionOrNull()?.let {
            ToastUtil.showDefault(it.message.orEmpty())
        }
    } finally {
        this.likeMutex.unlock()
    }
}
