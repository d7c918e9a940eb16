/*
 * Maps JSON objects to VideoCategoryAll values and back for Moshi. fromJson reads the object in
 * one pass, sends each recognized key through the delegate adapter for its type, and clears that
 * key's bit in an int mask. Once the object closes, the mask chooses between the direct
 * constructor and a cached reflective constructor that fills defaults for absent keys. toJson
 * rejects a null value and writes all six properties in a fixed order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class VideoCategoryAllJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCategoryAll>() {
    /**
     * The constructor is looked up on the first fromJson call that has a missing key and reused
     * after that. Threads racing here only repeat the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorCache: Constructor<VideoCategoryAll>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * and mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "id", "uuid", "image", "isAllcategories", "tags")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id"
        )
    /**
     * The ImgCdnType qualifier lets Moshi return a different String adapter for image than the
     * plain stringAdapter used by name and uuid.
     */
    private val imageAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(ImgCdnType()),
            "image"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isAllcategories"
        )
    private val tagsAdapter: JsonAdapter<List<VideoTag>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, VideoTag::class.java),
            emptySet(),
            "tags"
        )

    override fun fromJson(reader: JsonReader): VideoCategoryAll {
        var name: String? = null
        // id and isAllcategories start non-null because the reflective call passes them into
        // primitive parameters. A null there would make newInstance throw, even though a set bit
        // discards the value.
        var id: Long? = 0
        var uuid: String? = null
        var image: String? = null
        var isAllcategories: Boolean? = false
        var tags: List<VideoTag>? = null
        // All bits start set, and bit n is cleared when the key at index n is read. A bit still
        // set tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected rather than treated as an absent key, so it never
                    // falls back to a default.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name", "name", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "uuid", "uuid", reader
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    image = imageAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "image", "image", reader
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isAllcategories = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isAllcategories",
                            "isAllcategories",
                            reader
                        )
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    tags = tagsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tags", "tags", reader
                    )
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped. A repeated known key simply overwrites the earlier
                    // value, and its bit stays cleared.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x0040 is ~0x3F, so this holds only when bits 0 to 5 are all cleared. That means every
        // key arrived and each variable holds a non-null value, which keeps the casts below from
        // failing. If only name and id arrive, mask0 is -1 with bits 0 and 1 cleared, which is -4,
        // so the reflective branch supplies uuid, image, isAllcategories and tags.
        if (mask0 == -0x0040) {
            // All parameters with defaults are set
            return VideoCategoryAll(
                name as String,
                id!!,
                uuid as String,
                image as String,
                isAllcategories!!,
                tags as MutableList<VideoTag>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<VideoCategoryAll> =
                this.constructorCache ?: VideoCategoryAll::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            return constructor.newInstance(
                name,
                id,
                uuid,
                image,
                isAllcategories,
                tags,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoCategoryAll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("isAllcategories")
        booleanAdapter.toJson(writer, value_.isAllcategories)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoCategoryAll)"
}
