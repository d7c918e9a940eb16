/*
 * Maps AdvertiseInfo to and from a JSON object with five required properties. Unlike the adapters
 * that track a bit mask, fromJson only collects values into nullable locals and then calls the
 * constructor directly. Any property that is missing or explicitly null stops parsing with an
 * exception. toJson writes the five properties back in a fixed order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdvertiseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdvertiseInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "advertiseLink",
        "advertiseTags",
        "advertiseIcon",
        "advertiseDesc",
        "advertiseTitle",
    )

    /**
     * Shared by the link, description and title; the icon has its own qualified adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "advertiseLink",
    )

    /**
     * Elements are plain String, and a null list is rejected in fromJson.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "advertiseTags",
    )

    /**
     * The ImgCdnType qualifier sends advertiseIcon through the adapter registered for that
     * annotation when both reading and writing.
     */
    private val advertiseIconAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(ImgCdnType()),
        "advertiseIcon",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AdvertiseInfo)"

    override fun fromJson(reader: JsonReader): AdvertiseInfo {
        // The locals start as null, which here only ever means "not seen", because an explicit
        // JSON null throws before assignment.
        reader.beginObject()
        var advertiseLink: String? = null
        var advertiseTags: List<String>? = null
        var advertiseIcon: String? = null
        var advertiseDesc: String? = null
        var advertiseTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Branch numbers follow the order in options; a later duplicate name simply
                // overwrites the earlier value.
                0 -> advertiseLink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advertiseLink", "advertiseLink", reader)
                1 -> advertiseTags = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advertiseTags", "advertiseTags", reader)
                2 -> advertiseIcon = advertiseIconAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advertiseIcon", "advertiseIcon", reader)
                3 -> advertiseDesc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advertiseDesc", "advertiseDesc", reader)
                4 -> advertiseTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advertiseTitle", "advertiseTitle", reader)
            }
        }
        reader.endObject()
        // Each absent property throws from Util.missingProperty, so no AdvertiseInfo is built
        // unless all five names appeared with non-null values.
        return AdvertiseInfo(
            advertiseLink = advertiseLink ?: throw Util.missingProperty("advertiseLink", "advertiseLink", reader),
            advertiseTags = advertiseTags ?: throw Util.missingProperty("advertiseTags", "advertiseTags", reader),
            advertiseIcon = advertiseIcon ?: throw Util.missingProperty("advertiseIcon", "advertiseIcon", reader),
            advertiseDesc = advertiseDesc ?: throw Util.missingProperty("advertiseDesc", "advertiseDesc", reader),
            advertiseTitle = advertiseTitle ?: throw Util.missingProperty("advertiseTitle", "advertiseTitle", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvertiseInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property unconditionally, in the same order as options.
        writer.beginObject()
        writer.name("advertiseLink")
        stringAdapter.toJson(writer, value_.advertiseLink)
        writer.name("advertiseTags")
        stringListAdapter.toJson(writer, value_.advertiseTags)
        writer.name("advertiseIcon")
        advertiseIconAdapter.toJson(writer, value_.advertiseIcon)
        writer.name("advertiseDesc")
        stringAdapter.toJson(writer, value_.advertiseDesc)
        writer.name("advertiseTitle")
        stringAdapter.toJson(writer, value_.advertiseTitle)
        writer.endObject()
    }
}
