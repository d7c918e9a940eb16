/*
 * Builds follow buttons that crossfade between the two looks of `FollowButtonContent`. For a user,
 * `UserFollowWrapper` supplies the click action and the follow flag comes from the `AppUser`
 * itself.
 */
package app.video.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.video.bean.AppUser

@Composable
fun UserFollowButton(
    modifier: Modifier = Modifier, appUser: AppUser, onFollow: (() -> Unit)? = null
) {
    // The lambda's `follow` is the wrapper's coroutine-launching click handler, not the raw
    // `onFollow`.
    UserFollowWrapper(appUser, onFollow) { follow ->
        FollowButton(modifier, appUser.isFollowed(), follow)
    }
}

@Composable
fun FollowButton(modifier: Modifier, value: Boolean, follow: () -> Unit) {
    // When `value` flips, the old look fades out while the new one fades in. Each content call
    // builds a fresh `FollowButtonContent`.
    AnimatedContent(
        targetState = value,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { FollowButtonContent(modifier, follow).invoke(this, it) }
}
