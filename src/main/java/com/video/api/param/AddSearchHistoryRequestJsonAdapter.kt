/*
 * Moshi adapter for AddSearchHistoryRequest. fromJson reads only the keywords key, skipping any
 * other, and uses a bitmask to tell whether keywords appeared. A present key goes to the primary
 * constructor. An absent key goes to Kotlin's synthetic defaults constructor, looked up by
 * reflection once and cached. toJson always writes the keywords key.
 */
package com.video.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddSearchHistoryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddSearchHistoryRequest>() {
    private val options = JsonReader.Options.of("keywords")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keywords")

    @Volatile
    private var cachedConstructor: Constructor<AddSearchHistoryRequest>? = null

    override fun fromJson(reader: JsonReader): AddSearchHistoryRequest {
        var keywords: String? = null
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted and still clears bit 0, so {"keywords":null} takes
                    // the primary constructor with null.
                    keywords = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        // keywords present: use the primary constructor, otherwise let its default apply.
        return if (mask == 0xfffffffe.toInt()) {

            AddSearchHistoryRequest(
                keywords = keywords,
            )
        } else {
            // The lookup signature is the String, the Int mask and the DefaultConstructorMarker
            // slot.
            val localConstructor = cachedConstructor ?: AddSearchHistoryRequest::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

            this.cachedConstructor = localConstructor

            // With {} the mask stays -1, and bit 0 makes the constructor use the default null, so
            // both paths give keywords = null.
            localConstructor.newInstance(keywords, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AddSearchHistoryRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keywords")
        stringAdapter.toJson(writer, value_.keywords)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AddSearchHistoryRequest")
        append(')')
    }
}
