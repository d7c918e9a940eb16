/*
 * Moshi adapter for ApplyMellaZoListParam, whose three properties all have defaults. fromJson
 * reads known keys, skips others, and clears one mask bit per property seen: bit 0 for type, bit 1
 * for templateId, bit 2 for facePicture. Only when all three were seen does it call the primary
 * constructor. Otherwise it passes the mask to Kotlin's synthetic defaults constructor, found by
 * reflection once and cached, so each missing property takes its declared default. toJson writes
 * all three keys.
 */
package com.video.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyMellaZoListParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplyMellaZoListParam>() {
    private val options = JsonReader.Options.of(
        "type", "templateId", "facePicture"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "templateId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "facePicture")

    @Volatile
    private var cachedConstructor: Constructor<ApplyMellaZoListParam>? = null

    override fun fromJson(reader: JsonReader): ApplyMellaZoListParam {
        // These are placeholders for absent keys; the synthetic constructor ignores them wherever
        // the mask bit is still set.
        var type: Int? = 0
        var templateId: Long? = 0L
        var facePicture: String? = null
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws for each of the three properties rather than
                    // falling back to its default.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )

                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    templateId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "templateId", "templateId", reader
                    )

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    facePicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "facePicture", "facePicture", reader
                    )

                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // All properties present: use the primary constructor, otherwise let the defaults fill the gaps.
        return if (mask == 0xfffffff8.toInt()) {

            // Reached only with mask 0xfffffff8, which is -1 with bits 0, 1 and 2 cleared, so all
            // three values are non-null here.
            ApplyMellaZoListParam(type!!, templateId!!, facePicture!!)
        } else {
            // The lookup signature is Int, Long, String, then the Int mask and the
            // DefaultConstructorMarker slot.
            val localConstructor = cachedConstructor ?: ApplyMellaZoListParam::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

            this.cachedConstructor = localConstructor

            // Example: {"templateId":5,"facePicture":"a.jpg"} clears bits 1 and 2, leaving mask
            // 0xfffffff9. Bit 0 stays set, so type takes its default 1 and the placeholder 0 is
            // ignored. When facePicture is absent, its null is passed the same way and replaced by
            // "".
            localConstructor.newInstance(type, templateId, facePicture, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApplyMellaZoListParam?
    ) {
        if (value_ == null) {
            // Null values are rejected; callers needing them wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("templateId")
        longAdapter.toJson(writer, value_.templateId)
        writer.name("facePicture")
        stringAdapter.toJson(writer, value_.facePicture)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApplyMellaZoListParam")
        append(')')
    }
}
