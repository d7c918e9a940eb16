/*
 * Property delegate mapping a Boolean property to one key in the owner's settings. Reads take the
 * settings lock and return the default when the key has no entry. Writes go straight to
 * putBoolean.
 */
package storage.codec

import app.settings.LocalData
import app.pelnotra.BooleanEntry
import kotlin.reflect.KProperty

class BooleanPref(
    private val key: String,
    private val defaultValue: Boolean,
) {
    operator fun getValue(thisRef: LocalData, property: KProperty<*>): Boolean {
        val settings = thisRef.settings
        var value = defaultValue
        synchronized(settings) {
            val entry = settings.data[key] as BooleanEntry?
            if (entry != null) {
                value = entry.value
            }
        }
        return value
    }

    operator fun setValue(thisRef: LocalData, property: KProperty<*>, value: Boolean) {
        thisRef.settings.putBoolean(key, value)
    }
}
