package app.common

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

/** The video upload area's hook: [onSelect] runs each time the page is back in front (a picker has returned). */
@Composable
fun ChannelVideoSelect(onSelect: () -> Unit) {
    LifecycleResumeEffect(onSelect) {
        onSelect()
        onPauseOrDispose { }
    }
}
