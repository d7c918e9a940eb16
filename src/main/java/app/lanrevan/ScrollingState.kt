/*
 * Mirrors capture session start and end callbacks into a Compose boolean state, so composables
 * that read it recompose.
 */
package app.lanrevan

import androidx.compose.runtime.mutableStateOf

internal class ScrollingState : CaptureCallback.SessionListener {
    val state = mutableStateOf(false)

    override fun onStarted() { state.value = true }
    override fun onEnded() { state.value = false }
}
