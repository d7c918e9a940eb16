/*
 * Converts between JSON objects and ComicCategory values with Moshi: fromJson reads the keys id,
 * name, isAllcategories and image through per-field adapters built once in the constructor, and
 * toJson writes the same four keys back. The JSON key isAllcategories feeds the enabled property.
 * A bit mask records what was read. When isAllcategories was read, the plain constructor is
 * called; otherwise Kotlin's default-arguments constructor is looked up by reflection, cached in
 * constructorRef and given the mask. Unknown keys are skipped, while a null value for a known key
 * or a missing id, name or image throws.
 */
package com.video.business.discovery.norveVo.beans

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComicCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComicCategory>() {
    /**
     * selectName returns the index of a key in this list, so the order here must match the
     * numbered branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "isAllcategories",
        "image"
    )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val isAllcategoriesAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAllcategories")

    private val imageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(ImgCdnType()), "image")

    // Cached synthetic constructor that also takes the defaults bit mask.
    @JvmField
    @Volatile
    var constructorRef: Constructor<ComicCategory>? = null

    override fun fromJson(reader: JsonReader): ComicCategory {
        // All bits set means every parameter with a default uses it; only the isAllcategories
        // branch changes this value.
        var __mask = 0xffffffff.toInt()
        var id: Long? = null
        var name: String? = null
        // Starts as false rather than null, so the later !! cannot fail even when the key never
        // appears.
        var isAllcategories: Boolean? = false
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> {
                    isAllcategories = isAllcategoriesAdapter.fromJson(reader)
                    if (isAllcategories == null) {
                        throw Util.unexpectedNull("isAllcategories", "isAllcategories", reader)
                    }
                    // Assigns rather than ANDs: 0xffffffff with bit 2 (value 4, the third
                    // parameter) cleared is 0xfffffffb, the exact value the fast-path check below
                    // compares against.
                    __mask = 0xfffffffb.toInt()
                }
                3 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when isAllcategories was present; the three other fields have no default
        // path, so each must have been read or a missing-property error is raised.
        if (__mask == 0xfffffffb.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (image == null) {
                throw Util.missingProperty("image", "image", reader)
            }

            return ComicCategory(
                id = id,
                name = name,
                enabled = isAllcategories!!,
                image = image!!
            )
        }

        var localConstructorRef = this.constructorRef

        if (localConstructorRef == null) {
            // Looks the constructor up by its four property types followed by the int mask and the
            // marker parameter, then stores it so later calls skip the reflection.
            localConstructorRef = ComicCategory::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }

        // Called with the mask still 0xffffffff and a null marker; id, name and image are checked
        // inline, so an absent one throws before the instance is built.
        return localConstructorRef.newInstance(
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                id
            },
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else {
                name
            },
            isAllcategories!!,
            if (image == null) {
                throw Util.missingProperty("image", "image", reader)
            } else {
                image
            },
            __mask, null)
    }

    /**
     * A null value throws instead of writing JSON null; enabled is written under isAllcategories
     * so the output parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ComicCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("isAllcategories")
        isAllcategoriesAdapter.toJson(writer, value_.enabled)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of the fixed string appended.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(ComicCategory)")
    }
}
