/*
 * Writes and reads big-endian integers in a byte array. The put methods that take no offset write
 * at position and advance it; those with an offset patch bytes in place, leaving position alone.
 * Nothing here grows the array, so a write past bytes.size throws.
 */
package app.buffer

/**
 * Growable byte buffer with a write position, in the big-endian layout of the settings file.
 */
class KvBuffer(var bytes: ByteArray) {
    var position = 0

    fun put(value: Byte) {
        bytes[position++] = value
    }

    fun putInt(value: Int) {
        putInt(position, value)
        position += 4
    }

    fun putInt(offset: Int, value: Int) {
        // Most significant byte first: 0x01020304 is stored as 01 02 03 04.
        for (i in 0 until 4) bytes[offset + i] = (value ushr (24 - 8 * i)).toByte()
    }

    fun putLong(value: Long) {
        putLong(position, value)
        position += 8
    }

    fun putLong(offset: Int, value: Long) {
        for (i in 0 until 8) bytes[offset + i] = (value ushr (56 - 8 * i)).toByte()
    }

    fun putBytes(src: ByteArray) {
        System.arraycopy(src, 0, bytes, position, src.size)
        position += src.size
    }

    fun getInt(offset: Int): Int {
        var v = 0
        // Masking with 0xff stops a negative byte such as 0x80 from sign-extending and filling the
        // upper bits with ones.
        for (i in 0 until 4) v = (v shl 8) or (bytes[offset + i].toInt() and 0xff)
        return v
    }

    fun getLong(offset: Int): Long {
        var v = 0L
        for (i in 0 until 8) v = (v shl 8) or (bytes[offset + i].toLong() and 0xff)
        return v
    }

    companion object {
        /**
         * Counts bytes, not chars: "é" is 2.
         */
        fun getUtf8Size(s: String): Int = s.toByteArray(Charsets.UTF_8).size
    }
}
