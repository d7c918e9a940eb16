package app.pelnotra

import android.content.Context
import app.buffer.KvBuffer
import java.io.File

class BooleanEntry(val offset: Int, var value: Boolean)
class IntEntry(val offset: Int, var value: Int)
class FloatEntry(val offset: Int, var value: Float)
class LongEntry(val offset: Int, var value: Long)
class StringEntry(val offset: Int, var value: String)

open class BaseSettings {
    companion object {
        /** Value size by record type: 1 boolean, 2 int, 3 float, 4 long; 5 string is sized by its text. */
        val TYPE_SIZE = intArrayOf(0, 1, 4, 4, 8, 0)

        fun checkKey(key: String) {
            if (key.isEmpty()) throw IllegalArgumentException("key is empty")
        }
    }
}

/**
 * Key-value settings held in memory (data) and in one file, written as a log of records:
 * type byte, key length byte, UTF-8 key, value. A changed fixed-size value is patched in place;
 * a changed string rewrites the records from data. Reading the file back replays the records.
 */
open class Settings(val file: File, val codecs: Array<out Codec<*>>?) : BaseSettings() {
    /** Decodes a value stored as bytes; name tells the codecs apart. */
    interface Codec<T> {
        val name: String
        fun decode(bytes: ByteArray, start: Int, length: Int): T
    }

    val data = HashMap<String, Any>()
    var buffer = KvBuffer(ByteArray(256))
    var updateSize = 0

    init {
        if (file.exists()) load(file.readBytes())
    }

    private fun load(bytes: ByteArray) {
        buffer = KvBuffer(bytes.copyOf(maxOf(256, bytes.size)))
        var p = 0
        while (p + 2 <= bytes.size) {
            val type = bytes[p].toInt()
            val keySize = bytes[p + 1].toInt() and 0xff
            val valueAt = p + 2 + keySize
            val size = if (type == 5) 4 + (if (valueAt + 4 <= bytes.size) buffer.getInt(valueAt) else 0) else TYPE_SIZE.getOrElse(type) { -1 }
            if (type !in 1..5 || size < 0 || valueAt + size > bytes.size) break
            val key = String(bytes, p + 2, keySize, Charsets.UTF_8)
            data[key] = when (type) {
                1 -> BooleanEntry(valueAt, bytes[valueAt].toInt() != 0)
                2 -> IntEntry(valueAt, buffer.getInt(valueAt))
                3 -> FloatEntry(valueAt, Float.fromBits(buffer.getInt(valueAt)))
                4 -> LongEntry(valueAt, buffer.getLong(valueAt))
                else -> StringEntry(valueAt, String(bytes, valueAt + 4, size - 4, Charsets.UTF_8))
            }
            p = valueAt + size
        }
        buffer.position = p
    }

    /** Makes room for updateSize more bytes at the write position. */
    fun ensureSize() {
        val need = buffer.position + updateSize
        if (need > buffer.bytes.size) {
            buffer.bytes = buffer.bytes.copyOf(maxOf(need, buffer.bytes.size * 2))
        }
    }

    fun writeKey(keySize: Int, key: String) {
        buffer.put(keySize.toByte())
        buffer.putBytes(key.toByteArray(Charsets.UTF_8))
    }

    /** Called once a record is complete: what is written up to the position is kept. */
    fun updateChange() {
        updateSize = 0
    }

    @Synchronized
    fun checkCommit() {
        file.parentFile?.mkdirs()
        file.writeBytes(buffer.bytes.copyOf(buffer.position))
    }

    /** Overwrites the int stored at offset; sum is the xor of the old and new value bits. */
    fun updateInt(value: Int, offset: Int, sum: Long) {
        buffer.putInt(offset, value)
    }

    private fun append(type: Int, key: String, valueSize: Int): Int {
        checkKey(key)
        val keySize = KvBuffer.getUtf8Size(key)
        if (keySize > 255) throw IllegalArgumentException("key's length must less than 256")
        updateSize = keySize + 2 + valueSize
        ensureSize()
        buffer.put(type.toByte())
        writeKey(keySize, key)
        return buffer.position
    }

    @Synchronized
    fun getString(key: String): String = (data[key] as StringEntry?)?.value ?: ""

    @Synchronized
    fun putString(key: String, value: String) {
        val entry = data[key] as StringEntry?
        if (entry?.value == value) return
        if (entry != null) {
            data.remove(key)
            rewrite()
        }
        val bytes = value.toByteArray(Charsets.UTF_8)
        val offset = append(5, key, 4 + bytes.size)
        buffer.putInt(bytes.size)
        buffer.putBytes(bytes)
        updateChange()
        data[key] = StringEntry(offset, value)
        checkCommit()
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        val entry = data[key] as BooleanEntry?
        if (entry == null) {
            val offset = append(1, key, 1)
            buffer.put(if (value) 1 else 0)
            updateChange()
            data[key] = BooleanEntry(offset, value)
        } else if (entry.value != value) {
            entry.value = value
            buffer.bytes[entry.offset] = if (value) 1 else 0
        } else {
            return
        }
        checkCommit()
    }

    @Synchronized
    fun getLong(key: String, defaultValue: Long): Long = (data[key] as LongEntry?)?.value ?: defaultValue

    @Synchronized
    fun putLong(key: String, value: Long) {
        val entry = data[key] as LongEntry?
        if (entry == null) {
            val offset = append(4, key, 8)
            buffer.putLong(value)
            updateChange()
            data[key] = LongEntry(offset, value)
        } else if (entry.value != value) {
            entry.value = value
            buffer.putLong(entry.offset, value)
        } else {
            return
        }
        checkCommit()
    }

    /** Writes every record again from data, dropping the space of replaced strings. */
    private fun rewrite() {
        val entries = data.entries.toList()
        data.clear()
        buffer.position = 0
        for ((key, entry) in entries) {
            when (entry) {
                is BooleanEntry -> { val o = append(1, key, 1); buffer.put(if (entry.value) 1 else 0); data[key] = BooleanEntry(o, entry.value) }
                is IntEntry -> { val o = append(2, key, 4); buffer.putInt(entry.value); data[key] = IntEntry(o, entry.value) }
                is FloatEntry -> { val o = append(3, key, 4); buffer.putInt(entry.value.toRawBits()); data[key] = FloatEntry(o, entry.value) }
                is LongEntry -> { val o = append(4, key, 8); buffer.putLong(entry.value); data[key] = LongEntry(o, entry.value) }
                is StringEntry -> {
                    val bytes = entry.value.toByteArray(Charsets.UTF_8)
                    val o = append(5, key, 4 + bytes.size); buffer.putInt(bytes.size); buffer.putBytes(bytes); data[key] = StringEntry(o, entry.value)
                }
            }
        }
        updateChange()
    }
}

/** The settings of one PreferenceStore, kept in files/settings/<name>.kv of the app. */
class SettingsStore(context: Context, name: String?, codecs: Array<out Settings.Codec<*>>?) :
    Settings(File(context.filesDir, "settings/${name ?: "default"}.kv"), codecs)
