/*
 * Holds one pull-to-refresh state plus two observable Compose flags, one saying a refresh is
 * running and one saying refresh feedback should show.
 */
package app.shortvideo.refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalMaterial3Api::class)
class RefreshStateHolder(
    val state: PullToRefreshState
) {
    val refreshing = mutableStateOf(false)
    val showRefresh = mutableStateOf(false)
}
