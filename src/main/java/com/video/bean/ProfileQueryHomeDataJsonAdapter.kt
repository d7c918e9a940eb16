/*
 * Converts ProfileQueryHomeData to and from a JSON object whose eight keys map by index to the
 * properties. fromJson seeds its locals with the same values as the constructor defaults,
 * overwrites each one whose key appears, and passes all eight to the constructor. Every property
 * is nullable, so no key is checked for a JSON null, and toJson writes the keys in options order.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [ProfileQueryHomeData].
 */
class ProfileQueryHomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileQueryHomeData>() {
    /**
     * Index order here must match the when branches in fromJson: freeCount is 0 and totalCoin is
     * 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "freeCount",
        "vipCount",
        "status",
        "customerService",
        "isFree",
        "isQuery",
        "dataList",
        "totalCoin",
    )
    /**
     * The boxed Integer type gives a nullable adapter, shared by freeCount, vipCount and status.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "freeCount")
    /**
     * Shared by customerService and totalCoin.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerService")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFree")
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "dataList",
    )

    // Keys absent from the JSON keep the constructor defaults.
    override fun fromJson(reader: JsonReader): ProfileQueryHomeData {
        // A present key replaces the default even with null: {"freeCount":null} gives freeCount
        // null, not 0, while an absent freeCount stays 0.
        var freeCount: Int? = 0
        var vipCount: Int? = 0
        var status: Int? = 0
        var customerService: String? = null
        var isFree: Boolean? = false
        var isQuery: Boolean? = false
        var dataList: List<String>? = emptyList()
        var totalCoin: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> freeCount = intAdapter.fromJson(reader)
                1 -> vipCount = intAdapter.fromJson(reader)
                2 -> status = intAdapter.fromJson(reader)
                3 -> customerService = stringAdapter.fromJson(reader)
                4 -> isFree = booleanAdapter.fromJson(reader)
                5 -> isQuery = booleanAdapter.fromJson(reader)
                // A JSON null list yields a null dataList, not the empty default.
                6 -> dataList = listOfStringAdapter.fromJson(reader)
                7 -> totalCoin = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileQueryHomeData(
            freeCount = freeCount,
            vipCount = vipCount,
            status = status,
            customerService = customerService,
            isFree = isFree,
            isQuery = isQuery,
            dataList = dataList,
            totalCoin = totalCoin,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileQueryHomeData?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Null properties are handed to the adapters as null; whether their keys then appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("freeCount")
        intAdapter.toJson(writer, value.freeCount)
        writer.name("vipCount")
        intAdapter.toJson(writer, value.vipCount)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("customerService")
        stringAdapter.toJson(writer, value.customerService)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value.isFree)
        writer.name("isQuery")
        booleanAdapter.toJson(writer, value.isQuery)
        writer.name("dataList")
        listOfStringAdapter.toJson(writer, value.dataList)
        writer.name("totalCoin")
        stringAdapter.toJson(writer, value.totalCoin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileQueryHomeData)"
}
