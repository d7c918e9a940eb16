/*
 * Runs scrolls through a suspend action and adds up the distance each call reports as consumed.
 */
package app.lanrevan

internal class RelativeScroller(val viewHeight: Int, val scrollAction: suspend (Float) -> Float) {
    var scrolledTotal = 0F

    suspend fun scrollBy(value: Float) {
        // The total grows by the action's return value, not by the requested value.
        val delta = scrollAction.invoke(value)
        scrolledTotal += delta
    }
}
