/*
 * Finds and parses the APK Signing Block that sits just before a ZIP's central directory.
 * findApkSigningBlock walks back from the end of the file to the End of Central Directory record,
 * follows its central directory offset, checks the block's footer magic and sizes, and returns the
 * whole block with its file offset. parseSigningBlockPairs then splits that buffer, which is
 * already little-endian, into id-to-value slices.
 */
package app.apk

import com.meituan.android.walle.SignatureNotFoundException
import java.io.IOException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.LinkedHashMap

// The APK Signing Block reader (Walle's format), moved here from ApkUtilsKt.kt so that it builds on its own.

@Throws(SignatureNotFoundException::class, IOException::class)
fun findApkSigningBlock(channel: FileChannel): Pair<ByteBuffer, Long> {
    val size = channel.size()
    if (size < 22) {
        throw IOException("APK too small for ZIP End of Central Directory (EOCD) record")
    }
    // The EOCD record is at least 22 bytes, so with no ZIP comment its signature starts at size -
    // 22; each extra comment byte moves it one byte earlier, up to the 65535-byte comment limit.
    val maxEocdOffset = size - 22
    val maxCommentLength = Math.min(maxEocdOffset, 65535L)
    var commentLength = 0
    while (true) {
        val offsetFromEnd = commentLength.toLong()
        if (offsetFromEnd > maxCommentLength) {
            throw IOException("ZIP End of Central Directory (EOCD) record not found")
        }
        val eocdOffset = maxEocdOffset - offsetFromEnd
        val signatureBuffer = ByteBuffer.allocate(4)
        channel.position(eocdOffset)
        channel.read(signatureBuffer)
        signatureBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // End of Central Directory record signature
        if (signatureBuffer.getInt(0) == 101010256) {
            val commentLengthBuffer = ByteBuffer.allocate(2)
            channel.position(eocdOffset + 20)
            channel.read(commentLengthBuffer)
            commentLengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val storedCommentLength = commentLengthBuffer.getShort(0)
            // A signature match counts only when the record's own comment-length field equals the
            // distance scanned, which rejects the same four bytes turning up inside a comment.
            if (storedCommentLength.toInt() == commentLength) {
                val centralDirBuffer = ByteBuffer.allocate(4)
                centralDirBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // size - commentLength - 6 is eocdOffset + 16, the EOCD field holding the central
                // directory offset: for a 100-byte file with no comment, that is 78 + 16 = 94.
                channel.position((channel.size() - storedCommentLength) - 6)
                channel.read(centralDirBuffer)
                val centralDirOffset = centralDirBuffer.getInt(0).toLong()
                // The smallest possible block is an 8-byte size header plus the 24-byte footer, so
                // a central directory before offset 32 leaves no room for one.
                if (centralDirOffset < 32) {
                    throw SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOffset)
                }
                // The footer is the last 24 bytes before the central directory: an 8-byte size,
                // then the two 8-byte magic words.
                channel.position(centralDirOffset - 24)
                val footerBuffer = ByteBuffer.allocate(24)
                channel.read(footerBuffer)
                footerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // APK Signing Block magic
                if (footerBuffer.getLong(8) != 2334950737559900225L || footerBuffer.getLong(16) != 3617552046287187010L) {
                    throw SignatureNotFoundException("No APK Signing Block before ZIP Central Directory")
                }
                val footerSize = footerBuffer.getLong(0)
                // The size counts everything after the leading 8-byte size field. Capping it at
                // 2147483639 keeps 8 + footerSize within Int range: 2147483639 + 8 = 2147483647.
                if (footerSize < footerBuffer.capacity() || footerSize > 2147483639) {
                    throw SignatureNotFoundException("APK Signing Block size out of range: " + footerSize)
                }
                val totalSize = (8 + footerSize).toInt()
                val blockOffset = centralDirOffset - totalSize
                if (blockOffset < 0) {
                    throw SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset)
                }
                channel.position(blockOffset)
                val blockBuffer = ByteBuffer.allocate(totalSize)
                channel.read(blockBuffer)
                blockBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val headerSize = blockBuffer.getLong(0)
                // The block opens with the same size value it ends with; both copies must agree.
                if (headerSize != footerSize) {
                    throw SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: " + headerSize + " vs " + footerSize)
                }
                return Pair(blockBuffer, java.lang.Long.valueOf(blockOffset))
            }
        }
        commentLength++
    }
}

@Throws(SignatureNotFoundException::class)
fun parseSigningBlockPairs(buffer: ByteBuffer): LinkedHashMap<Int, ByteBuffer> {
    val pairs: ByteBuffer
    var entryCount = 0
    
    if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    }
    // ID-value pairs lie between the 8-byte header and the 24-byte footer, so a buffer under 32
    // bytes holds none.
    val end = buffer.capacity() - 24
    if (end < 8) {
        throw IllegalArgumentException("end < start: " + end + " < 8")
    }
    val capacity = buffer.capacity()
    if (end > buffer.capacity()) {
        throw IllegalArgumentException("end > capacity: " + end + " > " + capacity)
    }
    val limit = buffer.limit()
    val position = buffer.position()
    // The slice is cut, then the caller's position and limit are put back, so the buffer handed in
    // keeps its state.
    try {
        buffer.position(0)
        buffer.limit(end)
        buffer.position(8)
        val slice = buffer.slice()
        slice.order(buffer.order())
        buffer.position(0)
        buffer.limit(limit)
        buffer.position(position)
        pairs = slice
        val result = LinkedHashMap<Int, ByteBuffer>()
        while (pairs.hasRemaining()) {
            entryCount++
            if (pairs.remaining() < 8) {
                throw SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry #$entryCount")
            }
            // Each pair is an 8-byte length, then a 4-byte id and length - 4 value bytes; a length
            // of 12, for example, leaves an 8-byte value.
            val entrySize = pairs.getLong()
            if (entrySize < 4 || entrySize > 2147483647L) {
                throw SignatureNotFoundException("APK Signing Block entry #$entryCount size out of range: $entrySize")
            }
            var length = entrySize.toInt()
            // The next pair's start is taken before the id is read, so the loop moves past exactly
            // length bytes.
            val nextEntryPosition = pairs.position() + length
            if (length > pairs.remaining()) {
                throw SignatureNotFoundException("APK Signing Block entry #$entryCount size out of range: $length, available: " + pairs.remaining())
            }
            val id = pairs.getInt()
            length -= 4
            if (length < 0) {
                throw IllegalArgumentException("size: " + length)
            }
            val entryLimit = pairs.limit()
            val entryStart = pairs.position()
            val entryEnd = length + entryStart
            if (entryEnd < entryStart || entryEnd > entryLimit) {
                throw BufferUnderflowException()
            }
            
            pairs.limit(entryEnd)
            val value = pairs.slice()
            value.order(pairs.order())
            pairs.position(entryEnd)
            pairs.limit(entryLimit)
            // Values are slices over the block's bytes, not copies. With a repeated id the later
            // value wins, while the map keeps the key's first position.
            result[id] = value
            pairs.position(nextEntryPosition)
        }
        return result
    } catch (th: Throwable) {
        buffer.position(0)
        buffer.limit(limit)
        buffer.position(position)
        throw th
    }
}
