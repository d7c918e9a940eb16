/*
 * Codec registered as IntList that rebuilds a List<Int> from a stored byte range. It reads the
 * packed range, moves the reader to its start and reads one int per four bytes. The null marker
 * yields an empty list.
 */
package storage.codec

import app.reader.ByteReader
import app.pelnotra.Settings

internal object IntListCodec : Settings.Codec<Any> {
    override val name: String
        get() = "IntList"

    override fun decode(bytes: ByteArray, start: Int, length: Int): Any {
        val byteReader = ByteReader.open(bytes, start, length)
        // Packed as start offset (high 32 bits) and byte length (low 32 bits), or -1 for null.
        val range = byteReader.readArrayRange()
        val array: IntArray?
        if (range == -1L) {
            array = null
        } else {
            byteReader.buffer.offset = (range ushr 32).toInt()
            val size = (range and 0xffffffffL).toInt()
            // A length that is not a multiple of four is rejected. For example, 12 bytes give
            // three ints, while 10 bytes throw.
            if ((size and 3) != 0) {
                throw IllegalStateException("invalid array length")
            }
            array = IntArray(size shr 2) { byteReader.buffer.readInt() }
        }
        val value = array?.toTypedArray()?.asList()
        byteReader.close()
        return value ?: emptyList<Int>()
    }
}
