/*
 * Toggles the follow state of a post tag through the repository, using the same loading guard as
 * the user toggle. Unlike the user version, it writes no cache entry and runs no callback. Errors
 * are shown as a toast.
 */
package app.video.screen

import androidx.compose.runtime.MutableState
import com.video.bean.PostTagDetail
import app.api.continuation.PostRepository
import app.crypto.ToastUtil

class PostTagFollowToggleCoroutine(
    private val postTagDetail: PostTagDetail,
    private val loading: MutableState<Boolean>
) {
    suspend fun invokeSuspend() {
        if (loading.value) return
        loading.value = true

        val result = PostRepository.followPostTag(
            postTagDetail.id, !postTagDetail.isFollowedState.value
        )

        if (result.isSuccess) {
            // The tag's state changes only after the server call succeeds.
            postTagDetail.isFollowedState.value = !postTagDetail.isFollowedState.value
        }

        result.exceptionOrNull()?.let {
            ToastUtil.showThrowable(it)
        }

        loading.value = false
    }
}
