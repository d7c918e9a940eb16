/*
 * Groups unrelated top-level helpers: placing sticky items for a lazy layout, aggregating over the
 * change list of an n_2 event, loading a class from a descriptor name with nested-class fallback,
 * guessing a MIME type from a URL, scaling a packed color's alpha, and rewrapping types with an
 * origin. No state is shared between them. averageDistance and totalOffset both build on
 * sumOffsets, and withOrigin chains unwrapDelegate into rewrapWithOrigin. reorderItems removes the
 * items it pins from the list the caller passes in.
 */
package app.apk

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.compose.foundation.lazy.layout.g2_2
import androidx.compose.foundation.lazy.layout.r0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.apk.TextDecoder
import app.apk.TextCharsets
import app.common.MimeOverrides
import app.compose.layout.AppScaffold
import app.ui3.IndicatorPlacement
import complaint.detail.ComplaintBodyContent
import complaint.detail.ComplaintDetail
import com.meituan.android.walle.SignatureNotFoundException
import d2.n_2
import d2.u_2
import app.node.e0_2
import java.io.IOException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.NoWhenBranchMatchedException
import app.callbacks2.e_2
import q.f0_2
import q.k_2
import q.l_2
import yh.i_2
import zh.h0_2
import zh.k0_2
import zh.l1_2
import zh.m1_2
import zh.t_2
import zh.v_2
import zh.z_2

// ShowPageWithBack (the complaint detail page) stands in complaintui/ComplaintDetailScreen.kt.

// Float bits in the high 32 bits, the two flags in the low bits
fun packFloatAndFlags(value: Float, bit0: Boolean, bit1: Boolean): Long {
    // For example, 1.0f with only bit0 set gives 0x3F800000_00000001; the mask keeps the flag part
    // from spilling into the high half.
    return (java.lang.Float.floatToRawIntBits(value).toLong() shl 32) or (((if (bit0) 1L else 0L) or (if (bit1) 2L else 0L)) and 0xffffffffL)
}

fun decodeText(text: String): String {
    try {
        val bytes = (TextDecoder.Default.decode(text))
        
        return String(bytes, TextCharsets.DEFAULT)
    } catch (e: Exception) {
        return text
    }
}

fun addIfNotNull(collection: AbstractCollection<Any?>, obj: Any?) {
    if (obj != null) {
        collection.add(obj)
    }
}

// Places the last sticky item at or before the first visible index at the top, pushed up by the next sticky item
fun reorderItems(
    placement: g2_2.a?,
    firstVisibleIndex: Int,
    lastVisibleIndex: Int,
    list: ArrayList<r0_2>,
    stickyIndices: k_2,
    beforeContentPadding: Int,
    afterContentPadding: Int,
    layoutWidth: Int,
    layoutHeight: Int,
    measureItem: (Int) -> r0_2
): List<r0_2> {
    if (placement == null || list.isEmpty()) {
        return emptyList()
    }
    // The sticky indices are expected in ascending order, because the search below stops at the
    // first one past firstVisibleIndex.
    val size = stickyIndices.b
    if (size == 0) {
        return emptyList()
    }
    val pinned: f0_2
    if (lastVisibleIndex - firstVisibleIndex >= 0 && size != 0) {
        var stickyIndex = -1
        // Keeps the last sticky index not after the first visible one; with sticky indices [0, 5,
        // 10] and firstVisibleIndex 7, stickyIndex ends at 5.
        for (index in 0 until size) {
            if (stickyIndices.a(index) > firstVisibleIndex) {
                break
            }
            stickyIndex = stickyIndices.a(index)
        }
        if (stickyIndex == -1) {
            pinned = l_2.a
        } else {
            val single = f0_2(1)
            single.c(stickyIndex)
            pinned = single
        }
    } else {
        pinned = l_2.a
    }
    val positioned = ArrayList<r0_2>()
    val visibleSticky = ArrayList<r0_2>(list.size)
    val listSize = list.size
    // visibleSticky keeps list order, so nextSticky below is the earliest laid-out sticky item
    // other than the pinned one.
    for (position in 0 until listSize) {
        val item = list[position]
        val itemIndex = item.index
        val stickyArray = stickyIndices.a
        val stickyCount = stickyIndices.b
        for (k in 0 until stickyCount) {
            if (stickyArray[k] == itemIndex) {
                visibleSticky.add(item)
                break
            }
        }
    }
    val pinnedArray = pinned.a
    val pinnedCount = pinned.b
    var pinnedPosition = 0
    while (pinnedPosition < pinnedCount) {
        val stickyIndex = pinnedArray[pinnedPosition]
        val iterator = list.iterator()
        var foundAt = 0
        while (true) {
            if (!iterator.hasNext()) {
                foundAt = -1
                break
            } else {
                if (iterator.next().index == stickyIndex) {
                    break
                }
                foundAt++
            }
        }
        val item: r0_2
        if (foundAt == -1) {
            // A pinned item that is not laid out is measured fresh, and Int.MIN_VALUE marks that
            // it has no current offset.
            item = (measureItem.invoke(stickyIndex))
        } else {
            // Removing the item from the caller's list keeps it from being placed twice, once
            // there and once as pinned.
            item = (list.removeAt(foundAt))
        }
        val mainAxisSize = (item.f())
        val currentOffset: Int
        if (foundAt == -1) {
            currentOffset = Int.MIN_VALUE
        } else {
            val offset = item.k(0)
            // The packed offset is read from its low 32 bits when item.i() is true and from its
            // high 32 bits otherwise.
            currentOffset = (if (item.i()) offset and 0xffffffffL else offset shr 32).toInt()
        }
        val nextSticky = visibleSticky.firstOrNull { it.index != stickyIndex }
        val nextOffset: Int
        if (nextSticky != null) {
            val offset = nextSticky.k(0)
            nextOffset = (if (nextSticky.i()) offset and 0xffffffffL else offset shr 32).toInt()
        } else {
            nextOffset = Int.MIN_VALUE
        }
        var mainAxisOffset: Int
        if (currentOffset == Int.MIN_VALUE) {
            mainAxisOffset = -beforeContentPadding
        } else {
            mainAxisOffset = maxOf(-beforeContentPadding, currentOffset)
        }
        if (nextOffset != Int.MIN_VALUE) {
            // Worked case: padding 0, currentOffset -30, size 40, next sticky at 20 gives max(0,
            // -30) = 0, then min(0, 20 - 40) = -20, so the next header pushes it up.
            mainAxisOffset = minOf(mainAxisOffset, nextOffset - mainAxisSize)
        }
        item.j()
        item.n(mainAxisOffset, 0, layoutWidth, layoutHeight)
        positioned.add(item)
        pinnedPosition++
    }
    return positioned
}

@Suppress("UNCHECKED_CAST")
fun sumOffsets(event: n_2, useCurrent: Boolean): Long {
    val changes = (event.a as List<u_2>)
    val size = changes.size
    var i = 0
    var sum = 0L
    var count = 0
    while (i < size) {
        val change = changes[i]
        // Only changes with both d and h set take part; averageDistance applies the same filter,
        // so the counts match.
        if (change.d && change.h) {
            sum = x1.b_2.h(sum, if (useCurrent) change.c else change.g)
            count++
        }
        i++
    }
    // 9205357640488583168L is the packed unspecified offset
    return if (count == 0) 9205357640488583168L else x1.b_2.b(count, sum)
}

@Suppress("UNCHECKED_CAST")
fun averageDistance(event: n_2, useCurrent: Boolean): Float {
    val centroid = sumOffsets(event, useCurrent)
    var total = 0.0f
    if (x1.b_2.c(centroid, 9205357640488583168L)) {
        return 0.0f
    }
    val changes = (event.a as List<u_2>)
    val size = changes.size
    var count = 0
    var i = 0
    while (i < size) {
        val change = changes[i]
        if (change.d && change.h) {
            // count cannot be zero here: a non-sentinel result from sumOffsets means at least one
            // change passed this same filter.
            total = x1.b_2.d(x1.b_2.g(if (useCurrent) change.c else change.g, centroid)) + total
            count += 1
        }
        i += 1
    }
    return total / count
}

fun totalOffset(event: n_2): Long {
    val current = sumOffsets(event, true)
    if (x1.b_2.c(current, 9205357640488583168L)) {
        return 0L
    }
    // If the current pass has no qualifying change, neither does the previous one, since both use
    // the same filter.
    return x1.b_2.g(current, sumOffsets(event, false))
}

fun <T : Any> toListOrEmpty(arrayList: ArrayList<T?>): List<T?> {
    when (arrayList.size) {
        0 -> return emptyList()
        // A single element is copied into a new list, while larger lists are trimmed and returned
        // as the same instance, so later changes to arrayList still show through.
        1 -> return listOf(arrayList.first())
        else -> {
            arrayList.trimToSize()
            return arrayList
        }
    }
}

fun <E : Enum<E>> enumEntries(entries: Array<E>): kf.b_2<E> {
    return kf.b_2(entries)
}

fun areEqual(value: Int, other: Int): Boolean {
    return value == other
}

fun loadClassForDescriptor(descriptor: e_2): Class<*> {
    var message: String
    // Nullable markers are stripped before lookup, so "a.B?" is looked up as "a.B".
    var className = descriptor.l().replace("?", "")
    try {
        return Class.forName(className)
    } catch (e: ClassNotFoundException) {
        var lastError: Throwable = e
        // Each failure turns one more dot into '$', so "a.b.Outer.Inner" is tried as
        // "a.b.Outer$Inner", then "a.b$Outer$Inner", then "a$b$Outer$Inner", and the error is
        // thrown once no dot is left.
        while (true) {
            val contains = className.contains(".")
            if (!contains) {
                message = "Cannot find class with name \"" + descriptor.l() + "\". Ensure that the serialName for this argument is the default fully qualified name"
                if (descriptor.g() is aj.l_2.b_2) {
                    message = message + ".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed."
                }
                throw IllegalArgumentException(message)
            }
            // Turns the last dot separator into '$' to try a nested class name
            val pattern = Pattern.compile("(\\.+)(?!.*\\.)")
            // The replacement is escaped because a bare '$' in replaceAll would start a group
            // reference.
            className = pattern.matcher(className).replaceAll("\\$")
            try {
                return Class.forName(className)
            } catch (e3: ClassNotFoundException) {
                lastError = e3
            }
        }
    }
}

fun unwrapDelegate(type: z_2): z_2? {
    return (if (type is l1_2) type.O() else null)
}

fun guessMimeType(url: String): String? {
    if (url.isBlank()) {
        return null
    }
    // The fragment is cut before the query, so "dir/File.PDF?v=1#top" becomes "dir/File.PDF", and
    // the extension becomes "pdf" after lowercasing.
    val path = url.substringBefore('#').substringBefore('?')
    val extension = path.substringAfterLast('/').substringAfterLast('.', "")
    var mimeType: String? = null
    if (!extension.isBlank()) {
        val lowerCase = extension.lowercase(Locale.ROOT)
        // Project overrides take precedence over the platform MimeTypeMap; null comes back for a
        // blank URL, a missing extension or an unknown one.
        val override = MimeOverrides.byExtension[lowerCase] as String?
        if (override != null) {
            mimeType = override
        } else {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase)
        }
    }
    return mimeType
}

fun findOutermostOwner(coordinates: e0_2): e0_2 {
    var node = coordinates.y.y
    while (true) {
        // The loop follows S().r links until one is null, then reads P.d.u0() on the last node;
        // the !! throws NullPointerException if that is null.
        if ((node.S()?.r) == null) {
            return node.P.d.u0()!!
        }
        node.S()?.r!!
        node = node.S()!!.r!!
    }
}

fun <T> i_2<T>.invokeAction(p: ag.k_2<*>): T {
    // The argument p is not read; the result is just the receiver's invoke().
    return (invoke())
}

fun withOrigin(type: m1_2, origin: z_2): m1_2 {
    return rewrapWithOrigin(type, unwrapDelegate(origin))
}

fun applyAlphaFactor(alphaFactor: Float, color: Long): Long {
    // A NaN factor or one at or above 1 returns the color unchanged; otherwise alpha is
    // multiplied, so alpha 0.8 with factor 0.5 becomes 0.4.
    return if (alphaFactor.isNaN() || alphaFactor >= 1.0f) color else Color(color.toULong()).copy(alpha = Color(color.toULong()).alpha * alphaFactor).value.toLong()
}

fun rewrapWithOrigin(type: m1_2, origin: z_2?): m1_2 {
    if (type is l1_2) {
        // l1_2 layers are peeled through M0() recursively before the origin is applied.
        return rewrapWithOrigin(type.M0(), origin)
    }
    // A null origin, or one equal to the type itself, leaves the type as it is; any m1_2 that is
    // neither h0_2 nor t_2 throws.
    return if (origin == null || origin == type) {
        type
    } else {
        when (type) {
            is h0_2 -> k0_2(type, origin)
            is t_2 -> v_2(type, origin)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
