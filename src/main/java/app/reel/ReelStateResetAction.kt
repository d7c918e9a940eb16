/*
 * Clears the reel's page index and page id to -1 and its paused flag to false; -1 is never a valid
 * pager index.
 */
package app.reel

import androidx.compose.runtime.MutableState

class ReelStateResetAction(
    private val pageIndexState: MutableState<Long>,
    private val pageIdState: MutableState<Long>,
    private val hasPausedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // 重置关键状态
        pageIndexState.value = -1L
        pageIdState.value = -1L
        hasPausedState.value = false
    }
}
