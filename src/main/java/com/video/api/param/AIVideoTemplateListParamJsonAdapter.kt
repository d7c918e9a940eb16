/*
 * Moshi adapter for AIVideoTemplateListParam. fromJson walks the object's keys through selectName,
 * keeps the last value of each known key and skips unknown ones. It records in a bitmask whether
 * categoryId, the only parameter with a default, was seen. If it was, the primary constructor is
 * called; otherwise Kotlin's synthetic defaults constructor, looked up once by reflection and
 * cached, fills in categoryId = 1. toJson writes all three keys.
 */
package com.video.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AIVideoTemplateListParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIVideoTemplateListParam>() {
    private val options = JsonReader.Options.of(
        "categoryId", "page", "pageSize"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "categoryId")

    @Volatile
    private var cachedConstructor: Constructor<AIVideoTemplateListParam>? = null

    override fun fromJson(reader: JsonReader): AIVideoTemplateListParam {
        // Placeholder only. When categoryId is absent, the synthetic constructor ignores this 0
        // and applies the default 1.
        var categoryId: Int? = 0
        var page: Int? = null
        var pageSize: Int? = null
        // Starts with all bits set. Bit 0 is cleared when categoryId is read, so a mask of
        // 0xfffffffe means it was present.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this non-null Int throws instead of falling back to the
                    // default.
                    categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "categoryId", reader
                    )

                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // page and pageSize have no default, so they get no mask bit; if absent, they
                    // are reported below by missingProperty.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "page", "page", reader
                    )
                }

                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageSize", "pageSize", reader
                    )
                }
            }
        }

        reader.endObject()

        // categoryId present: use the primary constructor, otherwise let its default apply.
        return if (mask == 0xfffffffe.toInt()) {
            AIVideoTemplateListParam(
                categoryId = categoryId!!,
                page = page ?: throw Util.missingProperty("page", "page", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            )
        } else {
            // The synthetic constructor takes the three properties, the mask and a
            // DefaultConstructorMarker slot. Two threads racing here may both look it up, which
            // only repeats work.
            val localConstructor = cachedConstructor ?: AIVideoTemplateListParam::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)

            this.cachedConstructor = localConstructor

            // Example: {"page":2,"pageSize":20} leaves mask at -1, so bit 0 tells the constructor
            // to use categoryId = 1. The trailing null fills the marker slot.
            localConstructor.newInstance(categoryId, page ?: throw Util.missingProperty("page", "page", reader), pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader), mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AIVideoTemplateListParam?
    ) {
        if (value_ == null) {
            // Null values are rejected; callers needing them wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AIVideoTemplateListParam")
        append(')')
    }
}
