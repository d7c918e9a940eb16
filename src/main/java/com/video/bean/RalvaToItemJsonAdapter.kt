/*
 * Converts RalvaToItem objects to and from JSON objects with seven known keys. fromJson collects
 * values into locals, clearing mask bits 0 to 5 for the six keys other than "playInfo". When all
 * six were seen it calls the plain constructor; otherwise it calls the synthetic defaults
 * constructor, looked up once by reflection and cached in constructorRef. toJson writes all seven
 * keys in options order, and the three picture keys go through the adapter Moshi provides for the
 * ImgCdnType qualifier.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.video.business.videoDetail.PlayInfo
import java.lang.reflect.Constructor

/**
 * Moshi adapter for RalvaToItem. "playInfo" may be absent or null; every other key, when present,
 * must be non-null.
 */
class RalvaToItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RalvaToItem>() {
    /**
     * Each key's index picks its when branch. For indices 0 to 5 it is also the mask bit the key
     * clears, while "playInfo" at index 6 has no bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transNo", "status", "facePicture", "templatePicture", "mineAiPicture",
        "updatedTime", "playInfo",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transNo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "status")

    /**
     * This adapter is shared by facePicture, templatePicture and mineAiPicture, on both read and
     * write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(ImgCdnType()), "facePicture")

    /**
     * playInfoAdapter is the only adapter whose result is stored without a null check, so a JSON
     * null gives a null playInfo.
     */
    private val playInfoAdapter: JsonAdapter<PlayInfo?> = moshi.adapter<PlayInfo?>(PlayInfo::class.java, emptySet(), "playInfo")

    @Volatile
    private var constructorRef: Constructor<RalvaToItem>? = null

    override fun fromJson(reader: JsonReader): RalvaToItem {
        // status is a primitive Long in the synthetic constructor, so it starts at 0 because
        // newInstance cannot unbox null. This placeholder is ignored while its bit stays set.
        var status: Long? = 0
        var transNo: String? = null
        var facePicture: String? = null
        var templatePicture: String? = null
        var mineAiPicture: String? = null
        var updatedTime: String? = null
        var playInfo: PlayInfo? = null
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    transNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transNo", "transNo", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    status = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    facePicture = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("facePicture", "facePicture", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    templatePicture = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("templatePicture", "templatePicture", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    mineAiPicture = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mineAiPicture", "mineAiPicture", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    updatedTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    // This branch does not touch the mask, so whether "playInfo" appears has no
                    // effect on which constructor is chosen.
                    playInfo = playInfoAdapter.fromJson(reader)
                }
            }
        }

        // With all six checked keys present, the mask is 0xffffffc0. For example, an object
        // missing only "updatedTime" leaves 0xffffffe0 (bit 5 still set), so the defaults
        // constructor supplies updatedTime.
        reader.endObject()

        // Every defaulted field was present: call the constructor directly, else let the defaults constructor fill the gaps.
        return if (mask == 0xffffffc0.toInt()) {
            // The six checked locals all came from non-null adapter results in this branch, so the
            // casts hold, while playInfo is passed as read.
            RalvaToItem(
                transNo = transNo as String,
                status = status as Long,
                facePicture = facePicture as String,
                templatePicture = templatePicture as String,
                mineAiPicture = mineAiPicture as String,
                updatedTime = updatedTime as String,
                playInfo = playInfo,
            )
        } else {
            // The lookup lists the seven field types in constructor order, then the Int mask, then
            // the marker class. It must match RalvaToItem's parameters, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor = constructorRef
                ?: RalvaToItem::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    PlayInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask is passed as the extra Int and null as the marker, so Kotlin applies
            // defaults for the parameters whose bits are still set.
            localConstructor.newInstance(
                transNo, status, facePicture, templatePicture, mineAiPicture,
                updatedTime, playInfo, mask, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RalvaToItem?,
    ) {
        // A null RalvaToItem is not written as JSON null; a nullSafe() wrapper handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All seven keys are written in options order on every call, so fromJson reading this
            // output back sees each checked key.
            writer.beginObject()
            writer.name("transNo")
            stringAdapter.toJson(writer, value_.transNo)
            writer.name("status")
            longAdapter.toJson(writer, value_.status)
            writer.name("facePicture")
            nullableStringAdapter.toJson(writer, value_.facePicture)
            writer.name("templatePicture")
            nullableStringAdapter.toJson(writer, value_.templatePicture)
            writer.name("mineAiPicture")
            nullableStringAdapter.toJson(writer, value_.mineAiPicture)
            writer.name("updatedTime")
            stringAdapter.toJson(writer, value_.updatedTime)
            writer.name("playInfo")
            // playInfo is handed to its adapter as is, null included.
            playInfoAdapter.toJson(writer, value_.playInfo)
            writer.endObject()
        }
    }

    /**
     * The capacity of 33 is the exact length of the fixed name.
     */
    override fun toString(): String = buildString(capacity = 33) { append("GeneratedJsonAdapter(RalvaToItem)") }
}
