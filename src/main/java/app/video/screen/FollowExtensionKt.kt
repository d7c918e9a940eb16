/*
 * Connects a user's follow button to a shared cache and to the coroutine that flips the follow
 * state. Successful toggles write into `followCache`, and every wrapper watching the cache copies
 * the cached flag into its own `AppUser`.
 */
package app.video.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.video.bean.AppUser
import kotlinx.coroutines.launch

/**
 * Global map from user id (as a string) to follow flag. It is a snapshot state map, so reads in
 * composition are observed.
 */
val followCache = SnapshotStateMap<String, Boolean>()

@Composable
fun UserFollowWrapper(
    appUser: AppUser,
    onAction: (() -> Unit)?,
    content: @Composable (follow: () -> Unit) -> Unit
) {
    // 缓存变化时同步用户的关注状态
    LaunchedEffect(followCache.toMap()) {
        // Overwrites this user's state only when the cache has an entry for its id.
        FollowStateSyncCoroutine(appUser).invokeSuspend()
    }

    val scope = rememberCoroutineScope()
    // Per-wrapper busy flag. `FollowToggleCoroutine` checks it so repeated taps do not send
    // overlapping requests.
    val loading = remember { mutableStateOf(false) }

    // 使用 remember(scope, user, onAction) 构建带有协程逻辑的包装函数
    val onClick = remember(scope, appUser, onAction) {
        {
            scope.launch {
                FollowToggleCoroutine(appUser, loading, onAction).invokeSuspend()
            }
            // Makes the lambda return Unit instead of the launched Job, so it fits `() -> Unit`.
            Unit
        }
    }

    content(onClick)
}
