/*
 * Shows a follow button for a post tag. Its look comes from the tag's observable state, and a
 * click launches `PostTagFollowToggleCoroutine` in this composition's scope.
 */
package app.video.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.video.bean.PostTagDetail
import kotlinx.coroutines.launch

/**
 * 对标签进行关注
 */

@Composable
fun PostTagFollowView(
    modifier: Modifier,
    postTagDetail: PostTagDetail
) {
    val loading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Reading through the delegate subscribes this composable, so a successful toggle recomposes
    // the button with the new look.
    val following by postTagDetail.isFollowedState

    // `loading` is a remembered object that stays the same, so it needs no key. The launcher is
    // rebuilt only when the scope or tag changes.
    val onFollow = remember(scope, postTagDetail) {
        {
            scope.launch {
                PostTagFollowToggleCoroutine(postTagDetail, loading).invokeSuspend()
            }
            Unit
        }
    }

    FollowButton(modifier, following, onFollow)
}
