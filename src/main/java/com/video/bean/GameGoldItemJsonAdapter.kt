/*
 * Moshi adapter that turns a JSON object into a GameGoldItem and back, matching keys through a
 * fixed option list. fromJson reads keys in any order and clears one bit in a mask for each of the
 * ten defaulted properties it sees. When all ten were seen it calls the plain constructor.
 * Otherwise it reflectively calls Kotlin's synthetic defaults constructor with that mask, so
 * absent properties keep their declared defaults. toJson writes every property back with the same
 * per-type adapters.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull


import java.lang.reflect.Constructor

public class GameGoldItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameGoldItem>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "originPrice",
            "salesPrice", "goldTotal", "extraGoldTotal", "sort", "paypal", "payChannels",
            "status", "createTime", "updateTime")

    /**
     * One Int adapter serves id, salesPrice, sort and status; likewise stringAdapter serves name
     * and paypal, and longAdapter serves both gold totals.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Typed Any? so a JSON null for originPrice is stored as null instead of raising
     * unexpectedNull like the other fields.
     */
    private val originPriceAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "originPrice")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "goldTotal")

    private val payChannelsAdapter: JsonAdapter<List<PayChannel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PayChannel::class.java),
            emptySet(), "payChannels")

    /**
     * Shared by createTime and updateTime, which become a Map, List, String, Double or Boolean
     * depending on the JSON token.
     */
    private val createTimeAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
            "createTime")

    /**
     * Reflective defaults constructor, looked up on first use and cached; if two threads race,
     * each looks it up and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GameGoldItem>? = null

    override fun fromJson(reader: JsonReader): GameGoldItem {
        // All bits start set, and each of the ten defaulted properties (bits 0 to 9) clears its
        // bit when read, so a bit still set means that property was absent.
        var mask0 = -1
        // A value here is used only once its bit is cleared; while the bit is set, the defaults
        // constructor substitutes the declared default, for example status -1 rather than this 0.
        var id: Int? = 0
        var name: String? = null
        var originPrice: Any? = null
        var salesPrice: Int? = 0
        var goldTotal: Long? = 0L
        var extraGoldTotal: Long? = 0L
        var sort: Int? = 0
        var paypal: String? = null
        var payChannels: List<PayChannel>? = null
        var status: Int? = 0
        var createTime: Any? = null
        var updateTime: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their value, so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                            "id", reader)
                    // Clears bit 0; for example, after reading only id and name the mask is
                    // 0xFFFFFFFC, leaving bits 2 to 9 set.
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    originPrice = originPriceAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    salesPrice = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "salesPrice", "salesPrice", reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    goldTotal = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "goldTotal", "goldTotal", reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    extraGoldTotal = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "extraGoldTotal", "extraGoldTotal", reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    sort = intAdapter.fromJson(reader) ?: throw unexpectedNull("sort",
                            "sort", reader)
                    mask0 = mask0 and (0x00000040.inv())
                }
                7 -> {
                    paypal = stringAdapter.fromJson(reader) ?: throw unexpectedNull("paypal",
                            "paypal", reader)
                    mask0 = mask0 and (0x00000080.inv())
                }
                8 -> {
                    payChannels = payChannelsAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "payChannels", "payChannels", reader)
                    mask0 = mask0 and (0x00000100.inv())
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (0x00000200.inv())
                }
                // createTime and updateTime clear no bit because they have no defaults; their
                // presence is checked only after the object ends.
                10 ->
                    createTime = createTimeAdapter.fromJson(reader) ?: throw unexpectedNull("createTime",
                            "createTime", reader)
                11 ->
                    updateTime = createTimeAdapter.fromJson(reader) ?: throw unexpectedNull("updateTime",
                            "updateTime", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is the all-ones start with only the ten low bits cleared, meaning every
        // defaulted property was read, so the non-null casts below meet assigned values.
        if (mask0 == 0xFFFFFC00.toInt()) {
            // Target constructor has all parameters, so we can call it directly and
            // don't need to pass a mask at all

            return GameGoldItem(
                id = id!!,
                name = name as String,
                originPrice = originPrice,
                salesPrice = salesPrice!!,
                goldTotal = goldTotal!!,
                extraGoldTotal = extraGoldTotal!!,
                sort = sort!!,
                paypal = paypal as String,
                payChannels = payChannels as List<PayChannel>,
                status = status!!,
                createTime = createTime ?: throw missingProperty("createTime", "createTime", reader),
                updateTime = updateTime ?: throw missingProperty("updateTime", "updateTime", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, also passing the mask

            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GameGoldItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor's parameters are the twelve properties followed by the
                        // int mask and the marker type.
                        this.constructorRef = it
                    }
            // Each property whose bit is still set in mask0 is replaced by its declared default; a
            // missing createTime or updateTime throws missingProperty while the arguments are
            // built.
            return localConstructor.newInstance(id, name, originPrice, salesPrice, goldTotal,
                    extraGoldTotal, sort, paypal, payChannels, status, createTime ?: throw
                    missingProperty("createTime", "createTime", reader), updateTime ?: throw
                    missingProperty("updateTime", "updateTime", reader), mask0,
                    /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameGoldItem?) {
        // A null value is rejected; to write null, callers must use this adapter's nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Every property is written each time, in the same order as options, using the same
        // adapters fromJson reads with.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("originPrice")
        originPriceAdapter.toJson(writer, value_.originPrice)
        writer.name("salesPrice")
        intAdapter.toJson(writer, value_.salesPrice)
        writer.name("goldTotal")
        longAdapter.toJson(writer, value_.goldTotal)
        writer.name("extraGoldTotal")
        longAdapter.toJson(writer, value_.extraGoldTotal)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("paypal")
        stringAdapter.toJson(writer, value_.paypal)
        writer.name("payChannels")
        payChannelsAdapter.toJson(writer, value_.payChannels)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("createTime")
        createTimeAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime")
        createTimeAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameGoldItem)"
    }
}
