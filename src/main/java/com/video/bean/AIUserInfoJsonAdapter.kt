/*
 * Reads and writes AIUserInfo as a JSON object with twelve named properties, using Moshi adapters
 * fetched once in the constructor and reused on every call. fromJson matches each incoming name
 * against a prebuilt options table and decodes the value with the adapter for that property's
 * type. It also clears one bit in an int mask for each property it sees. When every property
 * arrived, it calls the ordinary constructor; otherwise it passes the mask to Kotlin's
 * default-argument constructor, found by reflection and cached, so absent properties take their
 * declared defaults. toJson writes all twelve properties in a fixed order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AIUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AIUserInfo>() {

    /**
     * selectName returns a name's position in this list, so the numbered branches in fromJson and
     * the bit each one clears depend on this order; a new name needs a matching branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "coin",
        "vipId",
        "vip",
        "clothingCount",
        "pictureFaceSwapCount",
        "videoFaceSwapCount",
        "validityDate",
        "nickname",
        "vipName",
        "avatarUrl",
        "avatarUrlRelativePath",
    )

    /**
     * One adapter is kept per distinct type and qualifier set and shared by every property of that
     * kind; the name passed is the first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "uid",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "coin",
    )

    /**
     * Kept apart from stringAdapter because its result is nullable: fromJson stores whatever this
     * returns, including null, without the null check other strings get.
     */
    private val validityDateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "validityDate",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nickname",
    )

    /**
     * Requested with the ImgCdnType qualifier, so Moshi resolves the adapter registered for that
     * qualifier instead of the plain String one, for both reading and writing avatarUrl.
     */
    private val avatarUrlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(ImgCdnType()),
        "avatarUrl",
    )

    /**
     * Filled on the first fromJson that lacks some property; threads racing on that first lookup
     * each fetch the same declared constructor before one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AIUserInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AIUserInfo)"

    override fun fromJson(reader: JsonReader): AIUserInfo {
        // Starts as all ones; reading the property at options index i clears bit i, e.g. uid
        // clears bit 0 (and with 0xfffffffe) and vip clears bit 3 (0xfffffff7). A bit still set at
        // the end marks a property the JSON did not contain.
        var mask0 = -1
        reader.beginObject()
        // These starting values reach the class only on the reflective branch, and there the set
        // bit makes the constructor ignore them in favour of its own default.
        var uid: Long? = 0L
        var coin: Int? = 0
        var vipId: Int? = 0
        var vip: Int? = 0
        var clothingCount: Int? = 0
        var pictureFaceSwapCount: Int? = 0
        var videoFaceSwapCount: Int? = 0
        var validityDate: String? = null
        var nickname: String? = null
        var vipName: String? = null
        var avatarUrl: String? = null
        var avatarUrlRelativePath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-nullable property throws from Util.unexpectedNull with
                    // the property name and reader path, rather than counting as absent.
                    uid = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    coin = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coin", "coin", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    vipId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vipId", "vipId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vip = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vip", "vip", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    clothingCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clothingCount", "clothingCount", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    pictureFaceSwapCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pictureFaceSwapCount", "pictureFaceSwapCount", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    videoFaceSwapCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoFaceSwapCount", "videoFaceSwapCount", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // An explicit null is accepted and clears the bit, so the object gets null
                    // instead of the default the class declares.
                    validityDate = validityDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    vipName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vipName", "vipName", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    avatarUrlRelativePath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrlRelativePath", "avatarUrlRelativePath", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has all twelve low bits cleared, meaning every property appeared. Example:
        // JSON with only uid and nickname leaves mask0 at 0xfffffefe, which fails this test and
        // takes the reflective branch.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AIUserInfo(
                uid = uid as Long,
                coin = coin as Int,
                vipId = vipId as Int,
                vip = vip as Int,
                clothingCount = clothingCount as Int,
                pictureFaceSwapCount = pictureFaceSwapCount as Int,
                videoFaceSwapCount = videoFaceSwapCount as Int,
                validityDate = validityDate,
                nickname = nickname as String,
                vipName = vipName as String,
                avatarUrl = avatarUrl as String,
                avatarUrlRelativePath = avatarUrlRelativePath as String,
            )
        } else {
            // The types mirror the twelve parameters, then the int mask and marker type of the
            // default-argument constructor; changing the class's parameters without updating this
            // list makes the lookup throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AIUserInfo> =
                this.constructorRef
                    ?: AIUserInfo::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor substitute defaults for those
            // parameters; the trailing null fills the marker argument.
            return localConstructor.newInstance(
                uid,
                coin,
                vipId,
                vip,
                clothingCount,
                pictureFaceSwapCount,
                videoFaceSwapCount,
                validityDate,
                nickname,
                vipName,
                avatarUrl,
                avatarUrlRelativePath,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AIUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written each time, defaults included, in options order.
        writer.beginObject()
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("coin")
        intAdapter.toJson(writer, value_.coin)
        writer.name("vipId")
        intAdapter.toJson(writer, value_.vipId)
        writer.name("vip")
        intAdapter.toJson(writer, value_.vip)
        writer.name("clothingCount")
        intAdapter.toJson(writer, value_.clothingCount)
        writer.name("pictureFaceSwapCount")
        intAdapter.toJson(writer, value_.pictureFaceSwapCount)
        writer.name("videoFaceSwapCount")
        intAdapter.toJson(writer, value_.videoFaceSwapCount)
        writer.name("validityDate")
        validityDateAdapter.toJson(writer, value_.validityDate)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("vipName")
        stringAdapter.toJson(writer, value_.vipName)
        writer.name("avatarUrl")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.name("avatarUrlRelativePath")
        stringAdapter.toJson(writer, value_.avatarUrlRelativePath)
        writer.endObject()
    }
}
