/*
 * Logs each domain status under the tag "test" as one line of index, latency and domain, for
 * example 0, then the latency, then the domain.
 */
package app.compose.layout

import com.video.domain.DomainStatus
import app.crypto.AppLogger

class DomainStatusLogger(
    private val config: List<DomainStatus>,
) {

    fun log() {
        config.forEachIndexed { index, status ->
            val title = status.domain
            AppLogger.log("test", index.toString() + " " + status.latency + " " + title)
        }
    }
}
