/*
 * Orders values by comparing the keys the selector returns for each, cast to Comparable.
 */
package app.util.sort

import app.ui.ShareIntentLambda
import comparison.ComparisonUtils

class KeyComparator<T>(val selector: ShareIntentLambda) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return ComparisonUtils.compare(selector.invoke(a) as Comparable<*>?, selector.invoke(b) as Comparable<*>?)
    }
}
