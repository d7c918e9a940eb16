package app.comics.detail

import lists.IndexedKeySelector

/**
 * Maps a list index to the key produced for the item at that index.
 */
class IndexedItemInvoker(val onItem: IndexedKeySelector, val items: ArrayList<*>) : (Int) -> Any? {
    override
    fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items.
        return onItem.invoke(index, items.get(index))
    }
}
