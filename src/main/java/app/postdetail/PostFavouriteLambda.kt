/*
 * Toggles a post's favourite flag through the repository under the view model's single
 * favouriteMutex, so overlapping calls run in turn. Success updates the flag and count locally,
 * and any failure's message is shown as a toast.
 */
package app.postdetail

import app.api.continuation.PostRepository
import com.video.bean.Post
import app.crypto.ToastUtil

suspend fun PostDetailVm.postFavourite(item: Post) {
    this.favouriteMutex.lock()
    try {
        val result = PostRepository.favouritePost(
            postId = item.id,
            favourite = !item.isFavourite()
        )
        if (result.isSuccess) {
            item.favouriteState.value = !item.isFavourite()
            // The flag flips first, so the count follows the new value: a post with 10 favourites
            // becomes 11 when favourited.
            item.favouriteCountState.value = if (item.isFavourite()) {
                item.favouriteCountState.value + 1
            } else {
                item.favouriteCountState.value - 1
            }
        }
        result.exceptionOrNull()?.let {
            ToastUtil.showDefault(it.message.orEmpty())
        }
    } finally {
        this.favouriteMutex.unlock()
    }
}
