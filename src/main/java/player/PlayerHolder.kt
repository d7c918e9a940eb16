package player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What the short-video type pages share: state is set when the followed users' feed should load
 * again (its page clears it once it has asked).
 */
object PlayerHolder {
    val state: MutableState<Boolean> = mutableStateOf(false)
}
