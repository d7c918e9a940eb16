/*
 * Property delegate that reads and writes one string key through the owner's settings, which are
 * created on first access.
 */
package storage.codec

import kotlin.reflect.KProperty

class StringPref(
    private val key: String,
) {
    operator fun getValue(thisRef: PreferenceStore, property: KProperty<*>): String {
        return thisRef.settings.getString(key)
    }

    operator fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: String) {
        thisRef.settings.putString(key, value)
    }
}
