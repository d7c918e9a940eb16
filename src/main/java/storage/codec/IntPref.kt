/*
 * Property delegate mapping an Int property to one settings key, with every access done under the
 * settings lock. Reads return the indexed entry or the default. A new key is appended as a type-2
 * record and indexed in data. A changed value for a known key is patched in place at the entry's
 * offset, and an unchanged value writes nothing.
 */
package storage.codec

import app.buffer.KvBuffer
import app.settings.LocalData
import app.pelnotra.BaseSettings
import app.pelnotra.IntEntry
import kotlin.reflect.KProperty

class IntPref(
    private val key: String,
    private val defaultValue: Int,
) {
    operator fun getValue(thisRef: LocalData, property: KProperty<*>): Int {
        val settings = thisRef.settings
        var value = defaultValue
        synchronized(settings) {
            val entry = settings.data[key] as IntEntry?
            if (entry != null) {
                value = entry.value
            }
        }
        return value
    }

    operator fun setValue(thisRef: LocalData, property: KProperty<*>, value: Int) {
        val settings = thisRef.settings
        synchronized(settings) {
            BaseSettings.checkKey(key)
            val entry = settings.data[key] as IntEntry?
            if (entry == null) {
                // New key: append a record of type 2 (int).
                val valueSize = BaseSettings.TYPE_SIZE[2]
                val keySize = KvBuffer.getUtf8Size(key)
                // Keys longer than 255 UTF-8 bytes fail here, before ensureSize or any put, so the
                // buffer is left untouched.
                if (keySize > 255) {
                    throw IllegalArgumentException("key's length must less than 256")
                }
                // Reserves keySize + 2 + valueSize bytes up front, so a 4-byte key needs 6 +
                // valueSize.
                settings.updateSize = keySize + 2 + valueSize
                settings.ensureSize()
                settings.buffer.put(2.toByte())
                settings.writeKey(keySize, key)
                val buffer = settings.buffer
                // The offset is taken after the key, so it marks where the value starts for later
                // in-place rewrites.
                val offset = buffer.position
                buffer.putInt(value)
                settings.updateChange()
                settings.data[key] = IntEntry(offset, value)
                settings.checkCommit()
            } else {
                val oldValue = entry.value
                if (oldValue != value) {
                    // Existing key: overwrite the stored value in place.
                    entry.value = value
                    // The masked XOR passed with the new value is an unsigned 32-bit difference.
                    // For example, 5 to 3 gives 6, and -1 to 0 gives 0xFFFFFFFF rather than -1.
                    settings.updateInt(value, entry.offset, (oldValue xor value).toLong() and 0xffffffffL)
                    settings.checkCommit()
                }
            }
        }
    }
}
