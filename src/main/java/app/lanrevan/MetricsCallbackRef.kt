/*
 * Wraps a ScrollMetrics callback in its own class and forwards each invoke to it unchanged.
 */
package app.lanrevan

private class MetricsCallbackRef(private val callback: (ScrollMetrics) -> Unit) : (ScrollMetrics) -> Unit {
    override fun invoke(p1: ScrollMetrics) = callback(p1)
}
