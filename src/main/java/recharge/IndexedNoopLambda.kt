/*
 * Turns the index argument into a lookup of list[idx] and returns null; all three kind branches do
 * the same.
 */
package recharge

class IndexedNoopLambda(
        private val kind: Int,
        private val list: List<*>
) : sf.l_2<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-Number index throws ClassCastException, and an out-of-range index throws
                // from the list lookup.
                val idx = (index as Number).toInt()
                val item = list[idx]
                return null
            }
            1 -> {
                val idx = (index as Number).toInt()
                val item = list[idx]
                return null
            }
            else -> {
                val idx = (index as Number).toInt()
                val item = list[idx]
                return null
            }
        }
    }
}
