package app.channel

import app.apk.findApkSigningBlock
import app.apk.parseSigningBlockPairs
import java.io.File
import java.io.RandomAccessFile

/** Reads the channel JSON that Walle writes into the APK Signing Block. */
object JsonHelper {
    /** The JSON text under Walle's block id 0x71777777, or null when the APK has none. */
    fun readJson(apk: File): String? = try {
        RandomAccessFile(apk, "r").use { file ->
            val value = parseSigningBlockPairs(findApkSigningBlock(file.channel).first)[0x71777777] ?: return null
            String(ByteArray(value.remaining()).also { value.get(it) }, Charsets.UTF_8)
        }
    } catch (e: Exception) {
        null
    }
}
