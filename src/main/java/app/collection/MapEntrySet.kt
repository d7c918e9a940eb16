/*
 * Entry-set operations that cast the set to MapBackedSet and answer membership and removal from
 * its backing map, not from storage of its own.
 */
package app.collection

import app.util.collections.AbstractSetBase

abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractSetBase<E>() {

    final override fun contains(element: E): Boolean {
        val entry = element
        return (this as MapBackedSet<*, *, *>).backing.containsEntry(entry)
    }


    final override fun remove(element: E): Boolean {
        val entry = element
        val entries = this as MapBackedSet<*, *, *>
        val backing = entries.backing
        // The mutability check runs before the lookup, so a read-only map is refused even when the
        // entry is absent.
        backing.checkIsMutable()

        val index = backing.findKey(entry.key)
        if (index >= 0) {
            val values = backing.valuesArray
            // A matching key is not enough: removal happens only when the stored value equals the
            // entry's value, otherwise false.
            val objEquals = values!![index] == entry.value
            if (objEquals) {
                backing.removeAt(index)
                return true
            }
        }

        return false

    }

}
