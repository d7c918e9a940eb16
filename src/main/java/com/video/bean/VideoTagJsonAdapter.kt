/*
 * Converts JSON objects to VideoTag values and back for Moshi. fromJson dispatches each recognized
 * key to its delegate adapter and clears that key's bit in an int mask. It then uses the mask to
 * pick the direct constructor or a cached reflective constructor that supplies defaults. sort is
 * the only key that accepts a JSON null, and toJson rejects a null value and writes all five
 * properties in a fixed order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class VideoTagJsonAdapter(moshi: Moshi) : JsonAdapter<VideoTag>() {
    /**
     * The constructor is resolved on the first fromJson call that has a missing key. A race
     * between threads only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorCache: Constructor<VideoTag>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "imageUrl", "sort", "title", "videoCategoryId")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id"
        )
    private val imageUrlAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(ImgCdnType()),
            "imageUrl"
        )
    /**
     * Requested as boxed Integer so that sort can carry null, while videoCategoryId uses the
     * primitive int type.
     */
    private val sortAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "sort"
        )
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val videoCategoryIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "videoCategoryId"
        )

    override fun fromJson(reader: JsonReader): VideoTag {
        // The 0L and 0 starting values reach primitive constructor parameters on the reflective
        // path, where a null would make newInstance throw.
        var id: Long? = 0L
        var imageUrl: String? = null
        var sort: Int? = null
        var title: String? = null
        var videoCategoryId: Int? = 0
        // Bits 0 to 4 follow the key order in options. Each is cleared when its key is read, and
        // any bit left set asks for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    imageUrl = imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "imageUrl", "imageUrl", reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // With no null check, a JSON null for sort is stored as null yet still counts
                    // as present. Its bit is cleared, so the default is not applied.
                    sort = sortAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    title = titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "title", "title", reader
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    videoCategoryId = videoCategoryIdAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "videoCategoryId",
                            "videoCategoryId",
                            reader
                        )
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x0020 is ~0x1F, which is true only when all five keys arrived. If only id and title
        // arrive, mask0 becomes -1 with bits 0 and 3 cleared, which is -10, and the defaults
        // constructor fills imageUrl, sort and videoCategoryId.
        if (mask0 == -0x0020) {
            // All parameters with defaults are set
            return VideoTag(
                id!!,
                imageUrl as String,
                sort,
                title as String,
                videoCategoryId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<VideoTag> = this.constructorCache ?:
            VideoTag::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache  = it }
            // sort may be passed as null because its parameter type is the boxed Integer. mask0
            // selects the defaults, and the final null fills the marker parameter.
            return constructor.newInstance(id, imageUrl, sort, title, videoCategoryId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("sort")
        // A null sort is handed to the boxed adapter instead of being rejected here.
        sortAdapter.toJson(writer, value_.sort)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("videoCategoryId")
        videoCategoryIdAdapter.toJson(writer, value_.videoCategoryId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoTag)"
}
