/*
 * Marks the refresh controller and the optional boolean state as refreshing, awaits the suspending
 * block, then clears both flags in the same order.
 */
package app.pullrefresh

import androidx.compose.runtime.MutableState
import app.pullrefresh.layout.RefreshState

class RefreshLoadingSync(
    private val refreshController: RefreshState,
    private val refreshingState: MutableState<Boolean>?,
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        refreshController.setRefreshing(true)
        refreshingState?.value = true
        block()
        refreshController.setRefreshing(false)
        refreshingState?.value = false
    }
}
