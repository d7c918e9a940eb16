package app.pullrefresh.layout

import androidx.compose.runtime.mutableStateOf

/**
 * The state of a PullRefreshLayout: whether a refresh runs (pulled by the user or started by the
 * page), and whether only the header indicator shows one.
 */
class RefreshState {
    private val refreshingState = mutableStateOf(false)
    private val indicatorRefreshingState = mutableStateOf(false)
    val isRefreshing: Boolean get() = refreshingState.value
    val isIndicatorRefreshing: Boolean get() = indicatorRefreshingState.value

    fun setRefreshing(refreshing: Boolean) {
        refreshingState.value = refreshing
    }

    fun setIndicatorRefreshing(refreshing: Boolean) {
        indicatorRefreshingState.value = refreshing
    }
}

/** How the header (or footer) moves while the content is pulled. */
enum class RefreshScrollMode { Translate, FixedBehind }
