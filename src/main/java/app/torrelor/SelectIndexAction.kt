package app.torrelor

import androidx.compose.runtime.MutableState

/**
 * Named action: write the tapped index into the selected-index state.
 */
internal class SelectIndexAction(
    private val index: Int,
    private val selectedIndex: MutableState<Int>,
) : () -> Unit {
    /**
     * Only stores the index; callers must keep it within the list's bounds.
     */
    override fun invoke() {
        selectedIndex.value = index
    }
}
