package app.chat

import androidx.compose.runtime.MutableState

/**
 * The requests MainView acts on, read from the states MainActivity.onNewIntent writes.
 */
object MainStates {
    /** goToDiscovery: MainView opens LoadingRoute, the discovery tab. */
    val loadingState: MutableState<Boolean> get() = MainViewModel.refreshingState

    /** goToMine: MainView opens the Mine (VIP) tab. */
    val vipState: MutableState<Boolean> get() = MainViewModel.loadingState

    /** newUser: MainView clears the selected flag of every tab. */
    val isOpenPin: MutableState<Boolean> get() = MainViewModel.errorState
}
