/*
 * Converts between JSON objects and PlayInfo values with Moshi. fromJson reads cover and playUrl
 * as constructor arguments, marking each found one in a bit mask, and reads currentPlayUrl
 * separately; after the object closes it picks the plain constructor when both arguments were
 * found, or else the cached default-arguments constructor with the mask, then assigns
 * currentPlayUrl onto the new instance. toJson writes all three keys in a fixed order.
 */
package com.video.business.videoDetail

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayInfo>() {
    /**
     * The JSON key playUrl at index 1 fills the playUrls property; the names differ only here and
     * in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover", "playUrl", "currentPlayUrl")

    private val coverAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(ImgCdnType()), "cover")
    /**
     * Built for the parameterized type MutableList<VideoPlayUrl>; the name playUrls only labels
     * the adapter.
     */
    private val playUrlsAdapter: JsonAdapter<List<VideoPlayUrl>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, VideoPlayUrl::class.java),
            emptySet(), "playUrls")
    private val currentPlayUrlAdapter: JsonAdapter<VideoPlayUrl> = moshi.adapter(VideoPlayUrl::class.java,
        emptySet(), "currentPlayUrl")

    // Cached synthetic constructor that also takes the defaults bit mask.
    @JvmField
    @Volatile
    var constructorRef: Constructor<PlayInfo>? = null

    override fun fromJson(reader: JsonReader): PlayInfo {
        // Bit 0 stands for cover and bit 1 for playUrls; a bit still set after parsing tells the
        // constructor to use that parameter's default.
        var __mask = 0xffffffff.toInt()
        var cover: String? = null
        var playUrls: List<VideoPlayUrl>? = null
        var currentPlayUrl: VideoPlayUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cover = coverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                        "cover", reader)
                    __mask = __mask and 0xfffffffe.toInt()
                }
                1 -> {
                    playUrls = playUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playUrls",
                        "playUrl", reader)
                    __mask = __mask and 0xfffffffd.toInt()
                }
                // currentPlayUrl is not a constructor parameter, so it clears no mask bit.
                2 -> currentPlayUrl = currentPlayUrlAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("currentPlayUrl",
                    "currentPlayUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val newInstance: PlayInfo
        // Both keys found clears bits 0 and 1: 0xffffffff becomes 0xfffffffc, so the plain
        // constructor gets both values directly.
        if (__mask == 0xfffffffc.toInt()) {
            newInstance = PlayInfo(
                cover = cover as String,
                playUrls = playUrls as MutableList<VideoPlayUrl>
            )
        } else {
            // Example: only cover present leaves the mask at 0xfffffffe; playUrls is passed as
            // null but bit 1 tells the constructor to use its default.
            var localConstructorRef = this.constructorRef

            if (localConstructorRef == null) {
                localConstructorRef = PlayInfo::class.java.getDeclaredConstructor(
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }

            newInstance = localConstructorRef.newInstance(cover, playUrls, __mask,
                null)
        }
        // Set after construction; if the key was absent, the instance keeps the currentPlayUrl
        // value it was built with.
        newInstance.currentPlayUrl = currentPlayUrl ?: newInstance.currentPlayUrl
        return newInstance
    }

    /**
     * A null value throws instead of writing JSON null; playUrls is written under the key playUrl
     * to match fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: PlayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        coverAdapter.toJson(writer, value_.cover)
        writer.name("playUrl")
        playUrlsAdapter.toJson(writer, value_.playUrls)
        writer.name("currentPlayUrl")
        currentPlayUrlAdapter.toJson(writer, value_.currentPlayUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(PlayInfo)")
    }
}
