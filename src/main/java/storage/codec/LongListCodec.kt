/*
 * Codec registered as LongList that rebuilds a List<Long> from a stored byte range. It moves to
 * the packed start offset and reads one long per eight bytes. The null marker becomes an empty
 * list.
 */
package storage.codec

import app.reader.ByteReader
import app.pelnotra.Settings

internal object LongListCodec : Settings.Codec<Any> {
    override val name: String
        get() = "LongList"

    override fun decode(bytes: ByteArray, start: Int, length: Int): Any {
        val byteReader = ByteReader.open(bytes, start, length)
        // Packed as start offset (high 32 bits) and byte length (low 32 bits), or -1 for null.
        val range = byteReader.readArrayRange()
        val array: LongArray?
        if (range == -1L) {
            array = null
        } else {
            byteReader.buffer.offset = (range ushr 32).toInt()
            val size = (range and 0xffffffffL).toInt()
            // The length must divide by eight. For example, 24 bytes decode to three longs, while
            // 20 bytes throw.
            if ((size and 7) != 0) {
                throw IllegalStateException("invalid array length")
            }
            array = LongArray(size shr 3) { byteReader.buffer.readLong() }
        }
        val value = array?.toTypedArray()?.asList()
        byteReader.close()
        return value ?: emptyList<Long>()
    }
}
