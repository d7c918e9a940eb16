package app.compose.layout

import androidx.lifecycle.ViewModel

object SessionTimer : ViewModel() {

    /**
     * Starts at -1 until a timestamp is assigned; one instance shared by every caller.
     */
    var lastTimestamp: Long = -1L
}
