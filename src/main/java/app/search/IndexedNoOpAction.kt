/*
 * Converts the Number argument to an Int, reads list at that index, discards the element and
 * returns null.
 */
package app.search

class IndexedNoOpAction(val list: List<*>) : sf.l_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val index = (o as Number).toInt()
        list[index]
        return null
    }
}
