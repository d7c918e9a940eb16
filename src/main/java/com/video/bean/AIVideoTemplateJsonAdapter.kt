/*
 * Converts AIVideoTemplate to and from a JSON object with nine properties, following the same mask
 * scheme as the other generated adapters. fromJson decodes each recognised name with a shared
 * adapter for its type and clears that name's bit in an int mask. Nested playInfo objects are
 * delegated to whatever adapter Moshi supplies for PlayInfo. A fully populated object is built
 * with the normal constructor; a partial one goes through the cached default-argument constructor,
 * which fills in declared defaults for the missing properties. toJson always emits all nine
 * properties.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.video.business.videoDetail.PlayInfo
import java.lang.reflect.Constructor

class AIVideoTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<AIVideoTemplate>() {

    /**
     * Index order here decides both the fromJson branch numbers and the mask bits, so names,
     * branches and bits must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "cover",
        "heatCount",
        "duration",
        "durationStr",
        "chargeAmount",
        "categoryIds",
        "playInfo",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * Shared by title and durationStr; cover uses its own qualified adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * The ImgCdnType qualifier routes cover through the adapter registered for that annotation in
     * both directions, unlike title and durationStr.
     */
    private val coverAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(ImgCdnType()),
        "cover",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "heatCount",
    )

    /**
     * The element type is the boxed Integer, as list elements must be objects; the adapter type is
     * nullable because categoryIds may hold null.
     */
    private val categoryIdsAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "categoryIds",
    )

    private val playInfoAdapter: JsonAdapter<PlayInfo> = moshi.adapter(
        PlayInfo::class.java,
        emptySet(),
        "playInfo",
    )

    @Volatile
    private var constructorRef: Constructor<AIVideoTemplate>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AIVideoTemplate)"

    override fun fromJson(reader: JsonReader): AIVideoTemplate {
        // Each property read clears bit i for its options index; id clears bit 0 via 0xfffffffe,
        // playInfo clears bit 8 via 0xfffffeff.
        var mask0 = -1
        reader.beginObject()
        var id: Long? = 0L
        var title: String? = null
        var cover: String? = null
        var heatCount: Int? = 0
        var duration: Int? = 0
        var durationStr: String? = null
        var chargeAmount: Int? = 0
        var categoryIds: List<Int>? = null
        var playInfo: PlayInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cover = coverAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "cover", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    heatCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("heatCount", "heatCount", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    durationStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("durationStr", "durationStr", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    chargeAmount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // No null check: a JSON null is stored as is and clears the bit, overriding
                    // any declared default.
                    categoryIds = categoryIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    playInfo = playInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playInfo", "playInfo", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has the nine low bits clear. Example: JSON missing only categoryIds leaves
        // bit 7 set, giving 0xfffffe80, so the reflective branch runs and categoryIds takes its
        // default.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AIVideoTemplate(
                id = id as Long,
                title = title as String,
                cover = cover as String,
                heatCount = heatCount as Int,
                duration = duration as Int,
                durationStr = durationStr as String,
                chargeAmount = chargeAmount as Int,
                categoryIds = categoryIds as? List<Int>,
                playInfo = playInfo as PlayInfo,
            )
        } else {
            // List appears as the raw List class because generic parameters are erased at runtime;
            // the final Integer.TYPE and marker match the default-argument constructor's extra
            // parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AIVideoTemplate> =
                this.constructorRef
                    ?: AIVideoTemplate::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        String::class.java,
                        Integer.TYPE,
                        List::class.java,
                        PlayInfo::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to discard for defaults; null fills the
            // marker slot.
            return localConstructor.newInstance(
                id,
                title,
                cover,
                heatCount,
                duration,
                durationStr,
                chargeAmount,
                categoryIds,
                playInfo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AIVideoTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine properties are written in options order, with categoryIds passed to its adapter
        // even when null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        coverAdapter.toJson(writer, value_.cover)
        writer.name("heatCount")
        intAdapter.toJson(writer, value_.heatCount)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("durationStr")
        stringAdapter.toJson(writer, value_.durationStr)
        writer.name("chargeAmount")
        intAdapter.toJson(writer, value_.chargeAmount)
        writer.name("categoryIds")
        categoryIdsAdapter.toJson(writer, value_.categoryIds)
        writer.name("playInfo")
        playInfoAdapter.toJson(writer, value_.playInfo)
        writer.endObject()
    }
}
