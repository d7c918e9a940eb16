/*
 * Maps JSON objects to VipConfiguration values and back for Moshi. fromJson reads the object in
 * one pass and sends each recognized key to a delegate adapter shared by type. For the first
 * thirteen keys it also clears that key's bit in an int mask, while memberBenefits and payChannels
 * have no bit and must be present. After the object closes, both lists are checked, and the mask
 * selects the direct constructor or a cached reflective constructor that supplies defaults for
 * absent keys. toJson writes all fifteen keys in a fixed order, taking vipLevel from the level
 * property.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class VipConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<VipConfiguration>() {
    /**
     * The constructor is resolved on the first fromJson call where one of the thirteen masked keys
     * is absent. Concurrent first calls only repeat an equivalent lookup.
     */
    @Volatile
    private var constructorCache: Constructor<VipConfiguration>? = null

    /**
     * Indices 0 to 14 follow this order, and the when branches and mask bits in fromJson are tied
     * to it. Inserting a key in the middle would shift every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "vipLevel", "originalPrice", "currentPrice",
        "status", "vipLevelAppImageUrl", "name", "description",
        "image", "validityDate", "validityDays", "vipMark",
        "memberBenefits", "payChannels"
    )
    /**
     * Shared by id, vipLevel, originalPrice, currentPrice and status, which are all read as plain
     * ints, so a JSON null for any of them throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )
    /**
     * Shared by uuid, name, description, validityDate, validityDays and vipMark, all read as
     * strings without a qualifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "uuid"
    )
    /**
     * Carries the ImgCdnType qualifier and is shared by vipLevelAppImageUrl and image. Both may
     * therefore get a different String adapter from stringAdapter.
     */
    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(
       String::class.java,
        setOf(ImgCdnType()), "vipLevelAppImageUrl"
    )

    /**
     * Element conversion goes to whatever adapter Moshi holds for Benefit, and payChannelsAdapter
     * below does the same for PayChannel.
     */
    private val memberBenefitsAdapter: JsonAdapter<List<Benefit>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Benefit::class.java),
        emptySet(), "memberBenefits"
    )
    private val payChannelsAdapter: JsonAdapter<List<PayChannel>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, PayChannel::class.java),
        emptySet(),  "payChannels"
    )

    override fun fromJson(reader: JsonReader): VipConfiguration {
        // id is a plain Int because a null from intAdapter is already turned into an exception.
        // The 0 starting values for the int fields reach primitive constructor parameters when
        // their keys are absent, where null would make newInstance throw.
        var id = 0
        var uuid: String? = null
        var vipLevel: Int? = 0
        var originalPrice: Int? = 0
        var currentPrice: Int? = 0
        var status: Int? = 0
        var vipLevelAppImageUrl: String? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var validityDate: String? = null
        var validityDays: String? = null
        var vipMark: String? = null
        // The two lists start null and stay null unless their keys arrive, which is how their
        // absence is detected after the loop.
        var memberBenefits: List<Benefit>? = null
        var payChannels: List<PayChannel>? = null
        // Bits 0 to 12 stand for the first thirteen keys in options, and bits 13 and above are
        // never cleared. A bit left set asks the constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here, as for every key except the lists' own check below, raises
                    // unexpectedNull instead of falling back to a default.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "uuid", "uuid", reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    vipLevel = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "vipLevel", "vipLevel", reader
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    originalPrice = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "originalPrice",
                            "originalPrice", reader
                        )
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    currentPrice = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "currentPrice",
                            "currentPrice", reader
                        )
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    status = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    vipLevelAppImageUrl = imageUrlAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "vipLevelAppImageUrl", "vipLevelAppImageUrl", reader
                        )
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name", "name", reader
                    )
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "description",
                            "description", reader
                        )
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    image = imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "image", "image", reader
                    )
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    validityDate = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "validityDate",
                            "validityDate", reader
                        )
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    validityDays = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "validityDays",
                            "validityDays", reader
                        )
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    vipMark = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "vipMark", "vipMark", reader
                    )
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    // No mask bit is cleared for memberBenefits or payChannels. Their presence is
                    // tracked only by the variable becoming non-null, and a JSON null throws at
                    // once.
                    memberBenefits = memberBenefitsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "memberBenefits", "memberBenefits", reader
                    )
                }
                14 -> {
                    payChannels = payChannelsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "payChannels", "payChannels", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped. A repeated known key overwrites the earlier value,
                    // and its bit stays cleared.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: VipConfiguration
        // -0x2000 equals ~0x1FFF, so this branch runs only when bits 0 to 12 are all cleared,
        // meaning all thirteen masked keys arrived and the casts and !! below cannot fail. If
        // every key but vipMark arrives, bit 12 stays set and mask0 is -0x1000, or -4096. The
        // reflective branch then supplies vipMark's default.
        if (mask0 == -0x2000) {
            // All parameters with defaults are set
            result = VipConfiguration(
                id,
                uuid as String,
                vipLevel!!,
                originalPrice!!,
                currentPrice!!,
                status!!,
                vipLevelAppImageUrl as String,
                name as String,
                description as String,
                image as String,
                validityDate as String,
                validityDays as String,
                vipMark as String,
                memberBenefits ?: throw Util.missingProperty("memberBenefits", "memberBenefits", reader),
                payChannels ?: throw Util.missingProperty("payChannels", "payChannels", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorCache
                ?: VipConfiguration::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = (it) }
            // The list checks run before newInstance, so a missing list fails on both paths.
            // memberBenefits is checked first, so when both lists are missing the error names it.
            // mask0 picks the defaulted parameters, and the final null fills the marker parameter.
            result = constructor.newInstance(
                id,
                uuid,
                vipLevel,
                originalPrice,
                currentPrice,
                status,
                vipLevelAppImageUrl,
                name,
                description,
                image,
                validityDate,
                validityDays,
                vipMark,
                memberBenefits ?: throw Util.missingProperty("memberBenefits", "memberBenefits", reader),
                payChannels ?: throw Util.missingProperty("payChannels", "payChannels", reader),
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Writes every key even when its value equals a default, so the output always carries all
     * fifteen names.
     */
    override fun toJson(writer: JsonWriter, value_: VipConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("vipLevel")
        // The level property is written under vipLevel, the same key that fromJson reads into its
        // vipLevel variable.
        intAdapter.toJson(writer, value_.level)
        writer.name("originalPrice")
        intAdapter.toJson(writer, value_.originalPrice)
        writer.name("currentPrice")
        intAdapter.toJson(writer, value_.currentPrice)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("vipLevelAppImageUrl")
        // Both image fields go through the qualified adapter, matching how fromJson reads them.
        imageUrlAdapter.toJson(writer, value_.vipLevelAppImageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        imageUrlAdapter.toJson(writer, value_.image)
        writer.name("validityDate")
        stringAdapter.toJson(writer, value_.validityDate)
        writer.name("validityDays")
        stringAdapter.toJson(writer, value_.validityDays)
        writer.name("vipMark")
        stringAdapter.toJson(writer, value_.vipMark)
        writer.name("memberBenefits")
        // The lists are written through the same parameterized adapters used to read them.
        memberBenefitsAdapter.toJson(writer, value_.memberBenefits)
        writer.name("payChannels")
        payChannelsAdapter.toJson(writer, value_.payChannels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VipConfiguration)"
}
