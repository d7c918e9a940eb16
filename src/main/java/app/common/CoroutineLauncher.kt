package app.common

import androidx.compose.runtime.MutableState
import app.compose3.ScrollPhase

/** The scroll-phase step that ScrollMonitorCoroutine calls: report the phase, then keep it (as ScrollMonitor does). */
object CoroutineLauncher {
    fun updateScrollPhase(onChange: (ScrollPhase) -> Unit, holder: MutableState<ScrollPhase>, phase: ScrollPhase) {
        onChange(phase)
        holder.value = phase
    }
}
