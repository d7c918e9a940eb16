/*
 * Acts as an Int-to-Any? function whose only effect is the list lookup.
 */
package app.search

/** Reads `items[index]` and always returns null. */
class ListIndexAccessor(
    private val kind: Int,
    private val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException before reaching null.
     */
    override fun invoke(index: Int): Any? {
        when (kind) {
            0 -> items[index]
            else -> items[index]
        }
        return null
    }
}
