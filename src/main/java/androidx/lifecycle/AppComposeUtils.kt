/*
 * Collects unrelated helpers: Compose wrappers for the user home screen, a view-tag lookup for a
 * LifecycleOwner, index and random-range checks, a chunked text writer and two binary readers.
 * readZipFile scans backwards from the end of a FileChannel for the ZIP end-of-central-directory
 * record. It then parses the block stored just before the central directory into SigningBlock
 * entries, using readFully for every positioned read. readMetadata walks a table directory in a
 * mapped buffer to a meta table and returns a MetadataTable pointing at its embedded data.
 * setViewTreeLifecycleOwner and findViewTreeLifecycleOwner share one view tag, so an owner stored
 * by the first is found by the second. rememberNavigationState keeps a host controller across
 * recomposition and saved state, and ties a navigation listener to the current lifecycle.
 */
package androidx.lifecycle

import app.actions.PipState
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.media3.ui.R
import api.ApiCipher
import app.api.ApiException
import app.api.ApiRequest
import api.performCall
import api.readResponse
import com.squareup.moshi.JsonDataException
import com.video.activities.LoginOrRegisterActivity
import com.video.activities.SplashActivity
import com.video.bean.AppUser
import com.video.bean.User
import common.ApkSignInfo
import common.EndOfCentralDirectory
import common.Envelope
import common.IdValuePair
import common.SigningBlock
import errors.ErrorCodes
import http.HttpRequest
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.clientreport.e_2
import io.sentry.clientreport.g_2
import io.sentry.k_2
import io.sentry.l4_2
import io.sentry.t4_2
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.AppLogger
import app.logout.LogoutUiState
import metadata.MetadataTable
import nav.HostController
import nav.RouteNavigator
import nav.ViewTreeUtils
import nav.createHostController
import nav.restoreHostController
import nav.saveHostState
import nestedscroll.NestScrollState
import org.json.JSONObject
import pager.ImagePagerState
import preload.preloadImages
import app.compose.layout.AppScaffold
import text.AnnotatedText
import text.LinkItem
import text.TextRanges
import userdata.UserPrefs
import userdata.UserSession
import userhome.PageWrapper
import app.community.userhome.UserHomeContent
import app.community.userhome.UserHomeSlot
import widgets.SwitchableContent

/**
 * Implements g_2 with no-op reporting: b, c, d and e ignore their arguments, and a returns the
 * envelope it receives unchanged.
 */
class AppComposeUtils: g_2 {

    fun applyFlag(value: Boolean) {
        throw NullPointerException()
    }

    fun updateFlag(value: Boolean) {
        throw NullPointerException()
    }

    fun resetState() {
        throw NullPointerException()
    }

    fun applyIndex(value: Int) {
        throw NullPointerException()
    }

    fun updateIndex(value: Int) {
        throw NullPointerException()
    }

    override fun b(reason: e_2, category: k_2) {

    }

    override fun c(reason: e_2, envelope: Envelope) {

    }

    override fun d(reason: e_2, category: k_2, count: Long) {

    }

    override fun e(reason: e_2, item: l4_2) {
    }

    override fun a(envelope: Envelope): Envelope {
        return envelope
    }

}

fun Modifier.withRotation(degrees: Float): Modifier {
    // Zero degrees returns the modifier unchanged, so no extra graphics layer is added.
    return if (degrees == 0f) this
    else graphicsLayer(rotationZ = degrees)
}

fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {
    (this as View).setTag(R.id.view_tree_lifecycle_owner, owner)
}

@Throws(IOException::class)
fun FileOutputStream.writeTextToStream(
    rawText: String,
    charset: Charset
) {

    // Strings under 16384 chars are encoded in one call; longer ones are encoded through a reused
    // char buffer, so their full encoded byte array is never built at once.
    if (rawText.length < 16384) {
        rawText.toByteArray(charset).also { encodedBytes ->
            write(encodedBytes)
        }
    } else {
        // Large texts are encoded in chunks of 8K chars
        val charset1 =
            charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
        val chunkSize = 8 * 1024

        val inCharBuffer = CharBuffer.allocate(chunkSize)
        // Output capacity is 8192 times the encoder's rounded-up maxBytesPerChar, e.g. 3.0 for
        // UTF-8 gives 24576 bytes, so one full chunk fits in a single encode call; the encoder
        // uses REPLACE for bad input, so the checks below expect underflow.
        val maxBytesPerChar = chunkSize * ceil(charset1.maxBytesPerChar().toDouble()).toInt()

        val outDirectByteBuffer = ByteBuffer.allocate(maxBytesPerChar)

        // Where the next copy lands in inCharBuffer: 0, or 1 when a char was carried over from the
        // previous chunk.
        var position = 0

        var charIndex = 0
        while (charIndex < rawText.length) {
            // Takes at most chunkSize - position chars so a carried char plus new input fits the
            // 8192-char buffer, e.g. one carried char and 20000 chars left takes 8191.
            val charEndIndex = min(chunkSize - position, rawText.length - charIndex)
            val nextCharIndex = charIndex + charEndIndex
            rawText.toCharArray(inCharBuffer.array(), position, charIndex, nextCharIndex)
            inCharBuffer.limit(position + charEndIndex)
            charIndex = nextCharIndex
            position =
                if (charIndex == rawText.length) {
                    // The last chunk is encoded with endOfInput true, so a trailing unpaired char
                    // is replaced instead of being held back.
                    check(charset1.encode(inCharBuffer, outDirectByteBuffer, true).isUnderflow)
                    write(outDirectByteBuffer.array(), 0, outDirectByteBuffer.position())
                    0
                } else {
                    check(charset1.encode(inCharBuffer, outDirectByteBuffer, false).isUnderflow)
                    write(outDirectByteBuffer.array(), 0, outDirectByteBuffer.position())
                    // A left-over char (e.g. half of a surrogate pair) is kept for the next chunk
                    if (inCharBuffer.position() != inCharBuffer.limit()) {
                        // get() reads the unconsumed char at the buffer's position, and put(0,
                        // ...) moves it to the front for the next chunk.
                        inCharBuffer.put(0, inCharBuffer.get())
                        1
                    } else {
                        0
                    }
                }

            // clear resets position and limit but keeps the carried char at index 0, so the next
            // encode starts with it.
            inCharBuffer.clear()
            outDirectByteBuffer.clear()
        }
    }
}

@Composable
fun ImageCarousel(state: ImagePagerState, imageUrls: List<String>) {
    val context = LocalContext.current
    // Keyed only on state: preloading restarts when a new pager state instance arrives, and the
    // running coroutine keeps the imageUrls and context it captured at launch.
    LaunchedEffect(state) {
        preloadImages(state, imageUrls, context)
    }
}

@Composable
fun MainContent(
    uiState: AppUser?,
    longVideoPageWrapper: PageWrapper.LongVideo,
    shortVideoPageWrapper: PageWrapper.ShortVideo,
    comicPageWrapper: PageWrapper.Comic,
    postPageWrapper: PageWrapper.Post,
    nestScrollState: NestScrollState,
    tabs: List<String>,
    userId: Long,
    refresh: () -> Unit,
    back: () -> Unit
) {
    // Passes the same nestScrollState and uiState to both the top bar slot and the body content.
    AppScaffold(
        topBar = {
            UserHomeSlot(
                back,
                nestScrollState,
                uiState
            )
        },
        content = {
            UserHomeContent(
                nestScrollState,
                longVideoPageWrapper,
                shortVideoPageWrapper,
                comicPageWrapper,
                postPageWrapper,
                refresh,
                uiState,
                userId,
                tabs
            )
        }
    )
}

@Composable
fun ToggleContent(isLoggedIn: Boolean, content: @Composable () -> Unit) {

    SwitchableContent(isLoggedIn, content)
}

@Throws(IOException::class)
fun readZipFile(channel: FileChannel): ApkSignInfo? {
    var zipEndCentralDir: EndOfCentralDirectory? = null
    val buffer = ByteArray(128)

    // scanOffset is the file size; the end record is at least 22 bytes long, so shorter files
    // cannot hold one.
    val scanOffset = channel.size()
    if (scanOffset < 22) {
        zipEndCentralDir = null // endOfCentralDirectoryNotFound
    } else {
        // A comment of up to 65535 bytes may follow the record, so the search reaches back at most
        // 22 + 65535 bytes from the end; subtracting 106 (buffer size minus 22) lets the last
        // window still cover that earliest start.
        val minCDOffset = (if (scanOffset > 22 + 65535) scanOffset - (22 + 65535) else 0L) - 106
        // Reads 128-byte windows backwards, stepping by 106, so neighbouring windows overlap by 22
        // bytes and a record straddling two reads is seen whole in one of them.
        var stopOffset = scanOffset - buffer.size
        while (stopOffset >= minCDOffset) {
            var readLength: Int
            // Near the file start the window begins before offset 0: its first -stopOffset bytes
            // are zeroed and the rest is read from offset 0, e.g. stopOffset -28 zeroes 28 bytes
            // and reads 100.
            if (stopOffset < 0) {
                readLength = (-stopOffset).toInt()
                Arrays.fill(buffer, 0, readLength, 0.toByte())
            } else {
                readLength = 0
            }
            readFully(
                channel,
                (if (stopOffset < 0) 0L else stopOffset),
                buffer,
                readLength,
                buffer.size - readLength
            )
            // Tries every start where a full 22-byte record fits, from highest to 0, looking for
            // the signature bytes P K 5 6.
            for (i in buffer.size - 22 downTo 0) {
                if (buffer[i + 0].toInt() != 'P'.code.toByte().toInt() ||
                    buffer[i + 1].toInt() != 'K'.code.toByte().toInt() ||
                    buffer[i + 2].toInt() != 5 ||
                    buffer[i + 3].toInt() != 6
                ) {
                    continue
                }

                val commentLen = (buffer[i + 20].toInt() and 0xff) or
                    ((buffer[i + 20 + 1].toInt() and 0xff) shl 8)
                // A match counts only when its comment length (bytes 20-21, little endian) makes
                // the record end exactly at the file end, e.g. a 1000-byte file without a comment
                // needs the signature at 978.
                if (stopOffset + i + 22 + commentLen == scanOffset) {
                    zipEndCentralDir = EndOfCentralDirectory()
                    zipEndCentralDir.offset = stopOffset + i
                    // Bytes 16-19 hold the central directory start as an unsigned 32-bit
                    // little-endian value.
                    zipEndCentralDir.centralDirOffset =
                        (((buffer[i + 16].toLong() and 0xff) or
                            ((buffer[i + 16 + 1].toLong() and 0xff) shl 8) or
                            ((buffer[i + 16 + 2].toLong() and 0xff) shl 16) or
                            ((buffer[i + 16 + 3].toLong() and 0xff) shl 24)) and 0xffffffffL)

                    if (commentLen > 0) {
                        val result = ByteArray(commentLen)
                        zipEndCentralDir.comment = result
                        readFully(channel, zipEndCentralDir.offset + 22, result, 0, commentLen)
                    }
                    break
                }
            }
            if (zipEndCentralDir != null) {
                break
            }
            stopOffset -= buffer.size - 22.toLong()
        }

    }

    if (zipEndCentralDir == null) {
        return null

    }

    var offset = zipEndCentralDir.centralDirOffset
    // The 24 bytes before the central directory are read next; an offset under 32 leaves no room
    // for them plus an 8-byte leading size, so no signing block is sought.
    if (offset < 32) {
        return ApkSignInfo(null, zipEndCentralDir)
    }

    val intBuffer = ByteArray(ByteBuffer.allocate(24).apply { order(ByteOrder.LITTLE_ENDIAN) }.capacity())
    readFully(channel, offset - intBuffer.size, intBuffer, 0, intBuffer.size)
    val byteBuffer = ByteBuffer.wrap(intBuffer).order(ByteOrder.LITTLE_ENDIAN)
    // The footer is a little-endian size long followed by two longs compared against the magic
    // below.
    val zip64BlockSize = (byteBuffer.getLong(0))
    val magic1 = byteBuffer.getLong(8)
    val magic2 = byteBuffer.getLong(16)

    // magic value used for identifying APK Signature Scheme Block 42
    if (magic1 == 2334950737559900225L && magic2 == 3617552046287187010L) {
        // The stored size excludes its own leading 8-byte field, so adding 8 gives the whole block
        // length, which must be at least 32 and must start at or after offset 0.
        var signUpBlock = (zip64BlockSize + 8).toInt()
        if (signUpBlock >= 32 && zipEndCentralDir.centralDirOffset - signUpBlock >= 0) {
            // Blocks over 20 MiB are not read; the result then has no signing block.
            if((signUpBlock > 20L * 1024 * 1024)) {
                return ApkSignInfo(null, zipEndCentralDir)
            }

            val blockOffset = zipEndCentralDir.centralDirOffset - signUpBlock
            offset = blockOffset
            // Holds everything from the block start up to the 24-byte footer: the leading size
            // long, then the id-value pairs.
            val buffer = ByteBuffer.allocate(signUpBlock - intBuffer.size)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            val expectRead = buffer.capacity()
            var actualRead = 0
            while (buffer.hasRemaining()) {
                val added = channel.read(buffer, offset)
                if (added == -1) {
                    break
                }
                offset += added
                actualRead += added
            }

            // A short read, when end of file comes first, is treated like a missing block.
            if (actualRead != expectRead) {
                return ApkSignInfo(null, zipEndCentralDir)
            }

            val sign = (buffer.flip() as ByteBuffer).getLong()
            // The leading size must equal the footer's size, otherwise the block is ignored.
            if (zip64BlockSize != sign) {
                return ApkSignInfo(null, zipEndCentralDir)
            }

            val zipSignature = SigningBlock(blockOffset)
            // Each pair is a little-endian long length, an int ID and length - 4 value bytes; the
            // long goes into id and the int into signature, and the loop stops on a length that is
            // negative or runs past the buffer.
            while (buffer.remaining() >= 12) {
                val id = buffer.getLong()
                val signature = buffer.getInt()
                val contentLength = (id - 4).toInt()
                if (contentLength < 0 || contentLength > buffer.remaining()) {
                    break
                }
                val content = ByteArray(contentLength)
                buffer.get(content, 0, contentLength)
                // The entry's bytes rebuild the pair as stored: length (contentLength + 4), ID,
                // then value.
                val segment = IdValuePair(signature, SigningBlock.Entry().apply {
                    bytes = ByteBuffer.allocate(8 + 4 + content.size).apply {
                        order(ByteOrder.LITTLE_ENDIAN)
                    } .run {
                        putLong(contentLength.toLong() + 4)
                        putInt(signature)
                        put(content)
                        array()
                    }
                })
                // A later pair with an existing ID replaces that entry in place, so entries keep
                // first-seen order but last-seen contents.
                val idPair = zipSignature.entries.listIterator()
                var hasAdd = false
                while (idPair.hasNext()) {
                    val item = idPair.next()
                    if (item.id == signature) {
                        idPair.set(segment)
                        hasAdd = true
                        break
                    }
                }

                if (!hasAdd) {
                    zipSignature.entries.add(segment)
                }
            }
            return ApkSignInfo(zipSignature, zipEndCentralDir)
        }
    }
    // Reached on a magic mismatch or failed size checks: the directory info is returned without a
    // signing block.
    return ApkSignInfo(null, zipEndCentralDir)
}

@Throws(IOException::class)
fun readFully(channel: FileChannel, offset: Long, buffer: ByteArray, bufferOffset: Int, expectRead: Int) {
    // Positioned reads leave the channel's own position unchanged; the loop repeats because a read
    // may return fewer bytes than asked, and at end of file it stops without error, leaving the
    // unread part of the array as it was.
    val buffer = ByteBuffer.wrap(buffer, bufferOffset, expectRead)
    var actualRead = 0
    while (actualRead < expectRead) {
        val added = channel.read(buffer, offset + actualRead)
        if (added == -1) {
            break
        }
        actualRead += added
    }
}

fun Int.boxInt(): java.lang.Integer {
    return java.lang.Integer(this)
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid element indexes are 0 until size, e.g. 0..2 for size 3; checkPositionIndex also
    // accepts size itself, so 0..3.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order: 2, 4 with size 3 throws IndexOutOfBoundsException, while 3,
    // 1 with size 3 passes the bounds and throws IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
        )
    } else if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? {
    // Starts at this view and moves up through ViewTreeUtils.getParent; a view tagged with null or
    // a non-owner is passed over, and the result is null once the parent is not a View.
    var parent: View? = this
    while (parent != null) {
        (parent.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner)?.let { return it }
        parent = ViewTreeUtils.getParent(parent) as? View
    }
    return null
}

fun Double.doubleToMantissaBits(): Long {
    // isNormalValue accepts every finite double, zero and subnormals included, since
    // Math.getExponent returns 1024 only for NaN and infinities.
    require(isNormalValue()) { "not a normal value" }
    val exp = Math.getExponent(this)
    val bits = toRawBits() and 4503599627370495L // ((1L shl 52) - 1)
    // Exponent -1023 marks zero or a subnormal, whose fraction is shifted left one bit; otherwise
    // the implicit leading bit 52 is set, e.g. 1.0 gives 1L shl 52.
    return if (exp == -1023) bits shl 1 else bits or 4503599627370496L // (1L shl 52)
}

fun AnnotatedText.hasLinkSpan(): Boolean {
    val textLength = this.text.length
    // Null annotations give false; otherwise the first LinkItem span that TextRanges.intersects
    // reports against 0 until the text length gives true.
    val lastSpan = this.annotations ?: return false

    for (i in 0 until lastSpan.size) {
        val span = lastSpan[i]
        if (span.item is LinkItem) {
            if (TextRanges.intersects(0, textLength, span.start, span.end)) {
                return true
            }
        }
    }
    return false
}

fun Double.isNormalValue(): Boolean {
    return Math.getExponent(this) <= 1023
}

/**
 * Returns Nothing, so a call can end an elvis or when branch where a saved value is absent.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not" +
            " of the expected type. This can occur if the value was saved with a different" +
            " type or if the saved state was modified unexpectedly."
    )
}

fun Random.Default.nextIntInRange(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
    // nextInt(from, until) excludes until, so last + 1 is used unless it would overflow; for
    // 5..Int.MAX_VALUE it draws nextInt(4, Int.MAX_VALUE) + 1, and a range of all Ints uses plain
    // nextInt().
    return if (range.last < Int.MAX_VALUE) {
        this.nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        this.nextInt(range.first - 1, range.last) + 1
    } else {
        this.nextInt()
    }
}

@Throws(IOException::class)
fun MappedByteBuffer.readMetadata(): MetadataTable {
    // Works on a duplicate, so the caller's position and byte order stay unchanged; the directory
    // header is big-endian and its first 4 bytes are skipped.
    val root = this.duplicate()
    root.order(ByteOrder.BIG_ENDIAN)
    root.position(root.position() + 4)

    val size = root.getShort().toInt() and 0xffff
    // More than 100 table records is rejected as unreadable.
    if (size > 100) {
        throw IOException("Cannot read metadata.")
    }

    // Skips the rest of the 12-byte header; each 16-byte record then gives a tag, a skipped int,
    // an unsigned offset and another skipped int.
    root.position(root.position() + 6)
    var metaOffset = -1L
    for (i in 0 until size) {
        val tag = root.getInt()
        root.position(root.position() + 4)
        val offset = root.getInt().toLong() and 0xffffffffL
        root.position(root.position() + 4)
        // "meta" table tag
        if (1835365473 == tag) {
            metaOffset = offset
            break
        }
    }

    if (metaOffset != -1L) {
        // Moves to the meta table's absolute offset and skips 12 bytes to its data map count; each
        // 12-byte map gives a tag, an offset relative to the meta table and an ignored length.
        val skip = (metaOffset - root.position()).toInt()
        root.position(root.position() + skip)
        root.position(root.position() + 12)
        val metaDataCount = root.getInt().toLong() and 0xffffffffL
        for (i in 0L until metaDataCount) {
            val id = root.getInt()
            val offset = root.getInt().toLong() and 0xffffffffL
            root.getInt()
            // "Emji" or "emji" data tag
            if (1164798569 == id || 1701669481 == id) {
                root.position((offset + metaOffset).toInt())
                val table = MetadataTable()
                // The data is read little-endian: its first int is the offset to the root table,
                // the root's first int is subtracted to find its vtable, and the vtable's first
                // short is its size.
                root.order(ByteOrder.LITTLE_ENDIAN)
                val metaSize = root.getInt(root.position())
                val tablePosition = root.position() + metaSize
                table.buffer = root
                table.tablePosition = tablePosition
                table.vtableStart = tablePosition - root.getInt(tablePosition)
                table.vtableSize = table.buffer.getShort(table.vtableStart).toInt()
                return table
            }
        }
    }
    // Also reached when there is no meta table or no matching data map.
    throw IOException("Cannot read metadata.")
}

@Composable
fun rememberNavigationState(navigators: Array<RouteNavigator>): HostController {
    val context = LocalContext.current
    // Keyed on the navigators' elements, so a different set creates a new controller; the Saver
    // stores it as a Bundle through saveHostState and rebuilds it with restoreHostController.
    val navController = rememberSaveable(
        *navigators,
        saver = Saver(
            save = { controller: HostController -> saveHostState(controller) },
            restore = { state: Bundle -> restoreHostController(context, state) }
        )
    ) { createHostController(context) }
    // Runs on every recomposition, not only when the controller is first created or restored.
    for (navigator in navigators) {
        navController.core.navigatorProvider.addNavigator(navigator)
    }

    val enableBreadcrumbs = rememberUpdatedState(true)
    val enableTracing = rememberUpdatedState(true)
    // A new listener is built on each composition; rememberUpdatedState gives the latest one to
    // the effect without restarting it.
    val listener = SentryNavigationListener(1, enableBreadcrumbs.value, enableTracing.value)
    val listenerState = rememberUpdatedState(listener)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect restarts whenever the lifecycle or the controller changes.
    DisposableEffect(lifecycle, navController, io.sentry.compose.c_2(navController, lifecycle, listenerState))
    return navController
}
