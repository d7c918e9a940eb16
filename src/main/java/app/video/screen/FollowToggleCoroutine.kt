/*
 * Flips a user's follow state on the server, guarded by a shared loading flag. On success it
 * updates the user's state and the shared cache, then runs the callback; on failure it shows a
 * toast.
 */
package app.video.screen

import androidx.compose.runtime.MutableState
import com.video.bean.AppUser
import app.api.continuation.PostRepository
import app.crypto.ToastUtil

class FollowToggleCoroutine(
    private val user: AppUser,
    private val loading: MutableState<Boolean>,
    private val onComplete: (() -> Unit)?
) {
    suspend fun invokeSuspend() {
        if (loading.value) return
        loading.value = true

        // Requests the opposite of the current state: a followed user is unfollowed.
        val result = PostRepository.followUser(user.id, !user.isFollowed())

        if (result.isSuccess) {
            user.isFollowedState.value = !user.isFollowed()
            // Records the new value so other wrappers showing this user pick it up.
            followCache[user.id.toString()] = user.isFollowed()
            onComplete?.invoke()
        }

        result.exceptionOrNull()?.let {
            ToastUtil.showThrowable(it)
        }

        // Clears the busy flag after both the success and failure paths.
        loading.value = false
    }
}
