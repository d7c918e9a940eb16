package com.video.domain

/**
 * One probed domain and its score in ms (the latency; 20000 or 6000 when the probe failed).
 * Callers read the score as latency, time or sortKey.
 */
data class DomainStatus(val domain: String, val latency: Long) {
    val time: Long get() = latency
    val sortKey: Long get() = latency
}
