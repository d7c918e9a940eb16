package shortvideo.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class ShortVideoFloatingControlViewModel : ViewModel() {
    val controlsVisible = mutableStateOf(false)
    val pressed = mutableStateOf(false)
    val dragging = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val fullscreen = mutableStateOf(false)
    val progress = mutableStateOf(0f)
    /** Set when the video on screen is past the day's free plays (the limit overlay shows). */
    val limitReached = mutableStateOf(false)
    /** The video may be watched (the daily free limit is not reached): the comment bar is open. */
    val videoAccess get() = !limitReached.value
    /**
     * The seek callbacks default to no-ops, so calling them before a handler is assigned does
     * nothing.
     */
    var onSeekChanged: (Float) -> Unit = { _: Float -> }
    var onSeekFinished: (Float) -> Unit = { _: Float -> }

    fun isPressed(): Boolean = pressed.value

    fun setControlsVisible(visible: Boolean) {
        controlsVisible.value = visible
    }
}
