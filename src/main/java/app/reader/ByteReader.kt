package app.reader

/**
 * Reads values back from bytes a settings codec is given: an array is stored as its byte length
 * (a 4-byte int, -1 for null) followed by its elements, big-endian.
 */
class ByteReader private constructor(val buffer: Cursor, private val end: Int) {
    class Cursor(private val bytes: ByteArray, var offset: Int) {
        fun readInt(): Int {
            var v = 0
            repeat(4) { v = (v shl 8) or (bytes[offset++].toInt() and 0xff) }
            return v
        }

        fun readLong(): Long {
            var v = 0L
            repeat(8) { v = (v shl 8) or (bytes[offset++].toLong() and 0xff) }
            return v
        }
    }

    /** Start offset (high 32 bits) and byte length (low 32 bits) of the next array, or -1 for null. */
    fun readArrayRange(): Long {
        val length = buffer.readInt()
        if (length < 0) return -1L
        if (buffer.offset + length > end) throw IllegalStateException("invalid array length")
        return (buffer.offset.toLong() shl 32) or length.toLong()
    }

    fun close() {}

    companion object {
        fun open(bytes: ByteArray, start: Int, length: Int) = ByteReader(Cursor(bytes, start), start + length)
    }
}
