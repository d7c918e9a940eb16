/*
 * Property delegate mapping a Float property to one settings key, with every access done under the
 * settings lock. Reads return the indexed entry or the default. A write to a new key appends a
 * record to the buffer and indexes it in data. A write to a known key with a different value
 * patches the stored bits at the entry's offset, and an equal value writes nothing.
 */
package storage.codec

import app.buffer.KvBuffer
import app.settings.LocalData
import app.pelnotra.BaseSettings
import app.pelnotra.FloatEntry
import kotlin.reflect.KProperty

class FloatPref(
    private val key: String,
    private val defaultValue: Float,
) {
    operator fun getValue(thisRef: LocalData, property: KProperty<*>): Float {
        val settings = thisRef.settings
        var value = defaultValue
        synchronized(settings) {
            val entry = settings.data[key] as FloatEntry?
            if (entry != null) {
                value = entry.value
            }
        }
        return value
    }

    operator fun setValue(thisRef: LocalData, property: KProperty<*>, value: Float) {
        val settings = thisRef.settings
        synchronized(settings) {
            BaseSettings.checkKey(key)
            val entry = settings.data[key] as FloatEntry?
            if (entry == null) {
                // New key: append a record of type 3 (float).
                val valueSize = BaseSettings.TYPE_SIZE[3]
                val keySize = KvBuffer.getUtf8Size(key)
                if (keySize > 255) {
                    throw IllegalArgumentException("key's length must less than 256")
                }
                // The record needs keySize + 2 + valueSize bytes, so a 3-byte key reserves 5 +
                // valueSize before anything is written.
                settings.updateSize = keySize + 2 + valueSize
                settings.ensureSize()
                settings.buffer.put(3.toByte())
                settings.writeKey(keySize, key)
                val buffer = settings.buffer
                // The position is read after the key is written, so the entry's offset points at
                // the value bytes that later in-place updates overwrite.
                val offset = buffer.position
                buffer.putInt(value.toRawBits())
                settings.updateChange()
                settings.data[key] = FloatEntry(offset, value)
                settings.checkCommit()
            } else if (entry.value != value) {
                // Existing key: overwrite the stored bits in place.
                val bits = value.toRawBits()
                // The XOR of old and new bits, widened as an unsigned 32-bit value, is passed to
                // updateInt with the new bits. For example, going from 1.0f (0x3F800000) to 2.0f
                // (0x40000000) gives 0x7F800000.
                val sum = (entry.value.toRawBits() xor bits).toLong() and 0xffffffffL
                entry.value = value
                settings.updateInt(bits, entry.offset, sum)
                settings.checkCommit()
            }
        }
    }
}
