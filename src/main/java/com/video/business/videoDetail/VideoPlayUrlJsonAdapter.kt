/*
 * Converts between JSON objects and VideoPlayUrl values with Moshi. Each of the four keys x, y,
 * videoLink and previewVideoLink clears its own bit in a mask as it is read. When all four are
 * found the plain constructor is called; otherwise the default-arguments constructor, looked up
 * once and cached in constructorRef, gets the mask so absent fields take their defaults. toJson
 * writes the same four keys, with both links going through one VideoCdnType-qualified adapter.
 */
package com.video.business.videoDetail

import com.base.utils.VideoCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoPlayUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoPlayUrl>() {
    /**
     * Index order gives the mask bits: x is bit 0, y bit 1, videoLink bit 2, previewVideoLink bit
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "videoLink",
        "previewVideoLink")

    /**
     * Shared by x and y, in both reading and writing.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "x")

    private val videoLinkStringAdapter_: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(VideoCdnType()), "videoLink")

    // Cached synthetic constructor that also takes the defaults bit mask.
    @JvmField
    @Volatile
    var constructorRef: Constructor<VideoPlayUrl>? = null

    override fun fromJson(reader: JsonReader): VideoPlayUrl {
        // Kept as the starting value; __m is the working copy whose bits are cleared as keys
        // arrive.
        val __mask_ = 0xffffffff.toInt()
        // The zeros are only placeholders: when a bit stays set, the constructor ignores the
        // passed value and uses the default.
        var x: Int? = 0
        var y: Int? = 0
        var videoLink: String? = null
        var previewVideoLink: String? = null
        var __m = __mask_
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    x = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x",
                        "x", reader)
                    __m = __m and 0xfffffffe.toInt()
                }
                1 -> {
                    y = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y",
                        "y", reader)
                    __m = __m and 0xfffffffd.toInt()
                }
                2 -> {
                    videoLink = videoLinkStringAdapter_.fromJson(reader) ?: throw
                    Util.unexpectedNull("videoLink",
                        "videoLink", reader)
                    __m = __m and 0xfffffffb.toInt()
                }
                3 -> {
                    previewVideoLink = videoLinkStringAdapter_.fromJson(reader) ?: throw
                    Util.unexpectedNull("previewVideoLink",
                        "previewVideoLink", reader)
                    __m = __m and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared turns 0xffffffff into 0xfffffff0, so every value came from JSON
        // and the casts and !! cannot fail.
        if (__m == 0xfffffff0.toInt()) {
            return VideoPlayUrl(
                x = x!!,
                y = y!!,
                videoLink = videoLink as String,
                previewVideoLink = previewVideoLink as String
            )
        }
        // Example: JSON with only x and videoLink gives 0xffffffff & 0xfffffffe & 0xfffffffb =
        // 0xfffffffa, leaving bits 1 and 3 set, so y and previewVideoLink take defaults.
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            localConstructorRef =
                VideoPlayUrl::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // The trailing null fills the marker parameter, and __m selects which arguments are
        // replaced by defaults.
        return localConstructorRef.newInstance(x, y, videoLink, previewVideoLink, __m, null)
    }

    /**
     * A null value throws instead of writing JSON null; keys are written in the same order
     * fromJson lists them.
     */
    override fun toJson(writer: JsonWriter, value_: VideoPlayUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        integerAdapter.toJson(writer, value_.x)
        writer.name("y")
        integerAdapter.toJson(writer, value_.y)
        writer.name("videoLink")
        videoLinkStringAdapter_.toJson(writer, value_.videoLink)
        writer.name("previewVideoLink")
        videoLinkStringAdapter_.toJson(writer, value_.previewVideoLink)
        writer.endObject()
    }

    /**
     * The capacity 34 is exactly the length of the fixed string appended.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(VideoPlayUrl)")
        }
    }
}
