/*
 * Orders values by time: kind 0 compares the Long first element of pairs, and any other kind
 * compares ReplayFrame timestamps.
 */
package app.video.state

import io.sentry.android.replay.ReplayFrame
import java.util.Comparator

class PositionComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(leftValue: Any?, rightValue: Any?): Int {
        // Both values must match the kind's type, or the cast throws; a null value throws as well.
        return when (kind) {
            0 -> {
                compareValues(
                    (leftValue as Pair<*, *>).first as Long,
                    (rightValue as Pair<*, *>).first as Long
                    )
            }

            else -> {
                compareValues(
                    (leftValue as ReplayFrame).timestamp,
                    (rightValue as ReplayFrame).timestamp
                )
            }
        }
    }
}
