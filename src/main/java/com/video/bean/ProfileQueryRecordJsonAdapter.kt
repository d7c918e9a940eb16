/*
 * Maps ProfileQueryRecord to and from a five-key JSON object. fromJson starts every local at null
 * so it can tell an absent key from a value it read. It fills in the keys that are present, then
 * substitutes 0 or an empty string for those still null. toJson writes all five keys in options
 * order from the non-null properties.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ProfileQueryRecord].
 *
 * Keys absent from the JSON fall back to the constructor defaults; explicit nulls are rejected.
 */
class ProfileQueryRecordJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileQueryRecord>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "userId",
        "dataStr",
        "createdTime",
        "updatedTime",
    )
    /**
     * Unlike the home-data adapter, this uses the primitive int type, shared by id and userId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Shared by dataStr, createdTime and updatedTime.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dataStr")


    override fun fromJson(reader: JsonReader): ProfileQueryRecord {
        // Null here only marks a key not yet seen, because a JSON null for any key throws below.
        var id: Int? = null
        var userId: Int? = null
        var dataStr: String? = null
        var createdTime: String? = null
        var updatedTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> dataStr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataStr", "dataStr", reader)
                3 -> createdTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
                4 -> updatedTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
                -1 -> {
                    // Keys outside options are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5,"extra":1} the result has id 5, userId 0 and empty dataStr, createdTime and
        // updatedTime, and extra is skipped.
        return ProfileQueryRecord(
            id = id ?: 0,
            userId = userId ?: 0,
            dataStr = dataStr ?: "",
            createdTime = createdTime ?: "",
            updatedTime = updatedTime ?: "",
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileQueryRecord?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Every property is non-null, so all five keys appear in the output with values.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("dataStr")
        stringAdapter.toJson(writer, value.dataStr)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value.createdTime)
        writer.name("updatedTime")
        stringAdapter.toJson(writer, value.updatedTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileQueryRecord)"
}
