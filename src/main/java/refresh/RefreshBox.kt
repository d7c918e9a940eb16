/*
 * Wraps content in a Material 3 pull-to-refresh box whose indicator follows a local flag, which a
 * coroutine sets around the caller's suspend onRefresh.
 */
package refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/** Pull to refresh: a pull runs onRefresh, with the indicator shown until it returns. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshBox(modifier: Modifier, onRefresh: suspend () -> Unit, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    // The flag is remembered, so it survives recomposition but starts false again if the box
    // leaves composition.
    var refreshing by remember { mutableStateOf(false) }
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = {
            scope.launch {
                refreshing = true
                // finally clears the flag even when onRefresh throws or the coroutine is
                // cancelled, so the indicator cannot stay on.
                try { onRefresh() } finally { refreshing = false }
            }
        },
        modifier = modifier
    ) {
        content()
    }
}
