/*
 * Orders values by a key chosen through kind: kind 0 compares the Float first elements of pairs,
 * and kind 1 compares DomainStatus sortKey values.
 */
package app.video.state

import com.video.domain.DomainStatus
import java.util.Comparator

class SortKeyComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(leftValue: Any?, rightValue: Any?): Int {
        return when (kind) {
            0 -> {
                compareValues(
                    (leftValue as Pair<*, *>).first as Float,
                    (rightValue as Pair<*, *>).first as Float
                )
            }

            1 -> {
                compareValues(
                    (leftValue as DomainStatus).sortKey,
                    (rightValue as DomainStatus).sortKey
                )
            }

            else -> compareValues(
                0,
                0
            )
        }
    }
}
