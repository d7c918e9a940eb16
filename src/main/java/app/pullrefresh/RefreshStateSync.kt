/*
 * Copies the optional isRefreshing flag into the refresh controller each time sync is called; a
 * null state leaves the controller untouched.
 */
package app.pullrefresh

import androidx.compose.runtime.MutableState
import app.pullrefresh.layout.RefreshState

class RefreshStateSync(
    private val isRefreshing: MutableState<Boolean>?,
    private val refreshController: RefreshState
) {
    fun sync() {
        when {
            isRefreshing?.value == true -> refreshController.setRefreshing(true)
            isRefreshing?.value == false -> refreshController.setRefreshing(false)
        }
    }
}
