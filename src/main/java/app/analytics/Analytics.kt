package app.analytics

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the install-attribution SDK's event reporter (register events). The SDK can't be had
 * here: messages handed to its handler are dropped.
 */
class Analytics {
    val reporter = Reporter()

    class Reporter {
        val handler = Handler(Looper.getMainLooper())
    }

    object Holder {
        val INSTANCE = Analytics()
    }
}

class TrackEvent(val type: Int, val name: String, val time: Long, val count: Long) {
    var immediate = false
}
