/*
 * Builds each item's key from its index and list element via keyFactory.
 */
package app.comics.ui2

import d0.b0_2

class IndexedItemInvoker(private val keyFactory: b0_2, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = keyFactory.invoke(p1, items[p1])
}
