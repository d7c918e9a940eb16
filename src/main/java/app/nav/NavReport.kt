package app.nav

import androidx.compose.runtime.mutableStateOf
import com.video.bean.Channel
import io.sentry.Sentry

// The Channel members that navActivity reads and com.video.bean.Channel does not hold.

private var lastNav = 0L

/** When the last navigation started, shared app-wide. */
var Channel.lastNavTime: Long
    get() = lastNav
    set(value) { lastNav = value }

/** Sends a failed navigation to Sentry, as the network layer sends its errors. */
object NavReporter {
    fun report(message: String) {
        Sentry.captureMessage(message)
    }
}

val Channel.Companion.Reporter get() = NavReporter

private val navLogPrefix = mutableStateOf("navActivity: ")

/** Prefix of the reported navigation messages. */
val Channel.Companion.logPrefix get() = navLogPrefix
