/*
 * Moshi adapter for MellaZoTemplateListParam. fromJson reads known keys, skips the rest, and
 * clears mask bits 1, 2 and 3 when categoryId, page and pageSize appear. type has no default, so
 * it has no bit and must be present. If all three optional keys were seen, the primary constructor
 * is used. Otherwise Kotlin's synthetic defaults constructor, looked up once by reflection and
 * cached, receives the mask. toJson writes every key, including the nullable ones.
 */
package com.video.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MellaZoTemplateListParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MellaZoTemplateListParam>() {
    private val options = JsonReader.Options.of(
        "type", "categoryId", "page", "pageSize"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")
    /**
     * The boxed Int type matches the nullable Int? properties, so these three keys may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")

    @Volatile
    private var cachedConstructor: Constructor<MellaZoTemplateListParam>? = null

    override fun fromJson(reader: JsonReader): MellaZoTemplateListParam {
        var type: Int? = null
        var categoryId: Int? = null
        var page: Int? = null
        var pageSize: Int? = null
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for type throws here; a missing type key throws through
                    // missingProperty when the object is built.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

                1 -> {
                    // An explicit null still clears the bit and is passed through as null. An
                    // absent key takes the default, which is also null.
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }

        reader.endObject()

        // All optional properties present: use the primary constructor, otherwise let the defaults fill the gaps.
        return if (mask == 0xfffffff1.toInt()) {

            // Reached with mask 0xfffffff1, which is -1 with bits 1, 2 and 3 cleared. Bit 0 stays
            // set because type never clears it.
            MellaZoTemplateListParam(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                categoryId = categoryId,
                page = page,
                pageSize = pageSize,
            )
        } else {
            // The lookup signature is the primitive type, three boxed Ints, then the Int mask and
            // the DefaultConstructorMarker slot.
            val localConstructor = cachedConstructor ?: MellaZoTemplateListParam::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

            this.cachedConstructor = localConstructor

            // Example: {"type":2,"page":1} clears only bit 2, giving mask 0xfffffffb. Bits 1 and 3
            // stay set, so categoryId and pageSize take their null defaults.
            localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader), categoryId, page, pageSize, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MellaZoTemplateListParam?
    ) {
        if (value_ == null) {
            // Null values are rejected; callers needing them wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MellaZoTemplateListParam")
        append(')')
    }
}
