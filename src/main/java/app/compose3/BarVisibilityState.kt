/*
 * Holds a bar's lifecycle in observable Compose state and derives whether the bar counts as
 * expanded.
 */
package app.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BarVisibilityState {
    val state: MutableState<LifecycleState> = mutableStateOf(LifecycleState.Initial)

    /**
     * This is true through Collapsing as well; any other state reads false.
     */
    val isExpanded: Boolean
        get() = state.value is LifecycleState.Expanding
                || state.value is LifecycleState.Expanded
                || state.value is LifecycleState.Collapsing

    fun setState(state: LifecycleState) {
        this.state.value = state
    }
}
