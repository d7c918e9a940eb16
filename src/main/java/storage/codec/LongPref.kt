package storage.codec

import kotlin.reflect.KProperty

/**
 * Property delegate mapping one Long property to one settings key; a missing key reads as 0.
 */
class LongPref(
    private val key: String,
) {
    operator fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Long {
        return thisRef.settings.getLong(key, 0L)
    }

    operator fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Long) {
        thisRef.settings.putLong(key, value)
    }
}
