package app.pullrefresh

import androidx.compose.runtime.MutableState
import app.pullrefresh.layout.RefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A pull's refresh: runs onRefresh in scope with the state (and the caller's optional flag) raised
 * while it runs; an exception lowers them (RefreshErrorHandler).
 */
fun RefreshAction(
    scope: CoroutineScope,
    state: RefreshState,
    isRefreshing: MutableState<Boolean>?,
    onRefresh: suspend () -> Unit,
): () -> Unit = {
    scope.launch(RefreshErrorHandler(state, isRefreshing)) {
        RefreshLoadingSync(state, isRefreshing, onRefresh).run()
    }
}

/** An effect that hands the caller's optional refreshing flag to the state (RefreshStateSync). */
fun RefreshStateEffect(isRefreshing: MutableState<Boolean>?, state: RefreshState): suspend CoroutineScope.() -> Unit = {
    RefreshStateSync(isRefreshing, state).sync()
}
