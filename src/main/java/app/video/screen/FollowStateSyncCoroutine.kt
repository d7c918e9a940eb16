/*
 * Copies any follow flag cached for the user's id into the user's observable state.
 */
package app.video.screen

import com.video.bean.AppUser

class FollowStateSyncCoroutine(private val user: AppUser) {
    fun invokeSuspend() {
        followCache[user.id.toString()]?.let {
            user.isFollowedState.value = it
        }
    }
}
