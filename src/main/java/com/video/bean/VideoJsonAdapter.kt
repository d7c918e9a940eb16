/*
 * Reads a Video from one JSON object and writes it back, delegating each value to a Moshi adapter
 * built once per value type from the Moshi passed in. fromJson matches each name against the fixed
 * options list and clears one bit per property in an Int mask. If every property was present, it
 * calls the Video constructor directly. Otherwise it hands the mask to the Kotlin defaults
 * constructor, found by reflection and cached in a volatile field, so that Video's declared
 * defaults fill the gaps. toJson writes all 27 properties in the same order as options.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.video.business.videoDetail.PlayInfo
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, all per-read state lives in local variables of fromJson, so
 * one instance can serve many reads.
 */
class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
    /**
     * This field is written by whichever call first needs the defaults constructor, and volatile
     * makes that reference visible to other threads. Two threads racing here may both look the
     * constructor up, which only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Video>? = null

    /**
     * The position of each name is both the index selectName returns and the bit cleared in mask0.
     * The order must therefore match the when branches in fromJson, and a new property needs its
     * own branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "uuid",
            "type",
            "title",
            "playCount",
            "commentCount",
            "duration",
            "durationStr",
            "chargeAmount",
            "createdTime",
            "resolution",
            "merchantId",
            "appUser",
            "favoriteCount",
            "likeCount",
            "isLike",
            "isFavourite",
            "isInHorrorCategory",
            "tags",
            "tagIds",
            "playInfo",
            "buyFlag",
            "nowTime",
            "advertiseType",
            "advertiseInfo",
            "isFree",
            "videoLines")

    /**
     * This one Long adapter serves every Long property (id, chargeAmount, merchantId,
     * favoriteCount, likeCount, advertiseType). The name passed is just the first property that
     * uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * Shared by uuid, title, durationStr, createdTime, resolution and nowTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uuid")

    /**
     * Shared by type, playCount, commentCount, duration, buyFlag and isFree.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "type")

    private val appUserAdapter: JsonAdapter<AppUser> = moshi.adapter(AppUser::class.java,
            emptySet(), "appUser")

    /**
     * Shared by isLike, isFavourite and isInHorrorCategory.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLike")

    private val tagListAdapter: JsonAdapter<List<VideoTag>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoTag::class.java), emptySet(), "tags")

    /**
     * javaObjectType is used because list elements are boxed Integer values, while Int::class.java
     * would name the primitive int.
     */
    private val tagIdListAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "tagIds")

    private val playInfoAdapter: JsonAdapter<PlayInfo> = moshi.adapter(PlayInfo::class.java,
            emptySet(), "playInfo")

    /**
     * This adapter is typed as nullable, and fromJson stores its result without a null check, so a
     * JSON null becomes a null advertiseInfo instead of an error.
     */
    private val advertiseInfoAdapter: JsonAdapter<AdvertiseInfo?> = moshi.adapter(AdvertiseInfo::class.java,
            emptySet(), "advertiseInfo")
    /**
     * Unlike tags and tagIds, a JSON null here is rejected in fromJson even though the element
     * type is also a list.
     */
    private val videoLinesAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "videoLines")

    /**
     * Every property except tags, tagIds and advertiseInfo must be non-null when present. Absent
     * properties fall back to Video's defaults through the mask, and a non-object input fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): Video {
        // These starting values are placeholders. When a property is absent its bit stays set and
        // the defaults constructor uses Video's own default instead. Primitive-typed locals start
        // at 0 or false rather than null because newInstance cannot pass null into a primitive
        // parameter.
        var id: Long? = 0L
        var uuid: String? = null
        var type: Int? = 0
        var title: String? = null
        var playCount: Int? = 0
        var commentCount: Int? = 0
        var duration: Int? = 0
        var durationStr: String? = null
        var chargeAmount: Long? = 0L
        var createdTime: String? = null
        var resolution: String? = null
        var merchantId: Long? = 0L
        var appUser: AppUser? = null
        var favoriteCount: Long? = 0L
        var likeCount: Long? = 0L
        var isLike: Boolean? = false
        var isFavourite: Boolean? = false
        var isInHorrorCategory: Boolean? = false
        var tags: List<VideoTag>? = null
        var tagIds: List<Int>? = null
        var playInfo: PlayInfo? = null
        var buyFlag: Int? = 0
        var nowTime: String? = null
        var advertiseType: Long? = 0L
        var advertiseInfo: AdvertiseInfo? = null
        var isFree: Int? = 0
        var videoLines: List<String>? = null
        // Each property read clears its bit; bits still set select the constructor's default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 when the name is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next hasNext and selectName would
                    // read it as a name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws JsonDataException naming the property and reader path
                    // instead of storing null. If a key appears twice, the later value wins and
                    // clearing the same bit again changes nothing.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // For index 0, (1 shl 0).inv() is every bit set except bit 0, so the and
                    // clears only that property's bit. Each branch below does the same with its
                    // own index.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    playCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("playCount", "playCount", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    commentCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    duration = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    durationStr = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("durationStr", "durationStr", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    chargeAmount = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    createdTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    resolution = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("resolution", "resolution", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    merchantId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    appUser = appUserAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appUser", "appUser", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    favoriteCount = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("favoriteCount", "favoriteCount", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    likeCount = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    isLike = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLike", "isLike", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    isFavourite = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFavourite", "isFavourite", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    isInHorrorCategory = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isInHorrorCategory", "isInHorrorCategory", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // A JSON null is stored as null here and the bit is still cleared, so Video
                    // receives an explicit null rather than its default list.
                    tags = tagListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    tagIds = tagIdListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    playInfo = playInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("playInfo", "playInfo", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    buyFlag = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("buyFlag", "buyFlag", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    nowTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nowTime", "nowTime", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    advertiseType = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("advertiseType", "advertiseType", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    // The bit is cleared even for a JSON null, so an explicit null overrides
                    // whatever default Video declares.
                    advertiseInfo = advertiseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    isFree = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFree", "isFree", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    videoLines = videoLinesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videoLines", "videoLines", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
            }
        }
        reader.endObject()
        // 0xf8000000 has only bits 27 to 31 set, so equality means all 27 low bits were cleared
        // and every listed name appeared. For example, if only "title" is missing, bit 3 survives,
        // mask0 is 0xf8000008, and the else branch runs. In the direct branch the as casts unwrap
        // locals that were all assigned non-null values when their bits were cleared.
        if (mask0 == 0xf8000000.toInt()) {
            // All properties were read, so the constructor is called directly.
            return Video(
                    id = id as Long,
                    uuid = uuid as String,
                    type = type as Int,
                    title = title as String,
                    playCount = playCount as Int,
                    commentCount = commentCount as Int,
                    duration = duration as Int,
                    durationStr = durationStr as String,
                    chargeAmount = chargeAmount as Long,
                    createdTime = createdTime as String,
                    resolution = resolution as String,
                    merchantId = merchantId as Long,
                    appUser = appUser as AppUser,
                    favoriteCount = favoriteCount as Long,
                    likeCount = likeCount as Long,
                    isLike = isLike as Boolean,
                    isFavourite = isFavourite as Boolean,
                    isInHorrorCategory = isInHorrorCategory as Boolean,
                    tags = tags,
                    tagIds = tagIds,
                    playInfo = playInfo as PlayInfo,
                    buyFlag = buyFlag as Int,
                    nowTime = nowTime as String,
                    advertiseType = advertiseType as Long,
                    advertiseInfo = advertiseInfo,
                    isFree = isFree as Int,
                    videoLines = videoLines as MutableList<String>
            )
        } else {
            // Some properties are missing: call the synthetic defaults constructor reflectively.
            val localConstructor: Constructor<Video> = this.constructorRef
                    ?: Video::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            AppUser::class.java,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            List::class.java,
                            PlayInfo::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            AdvertiseInfo::class.java,
                            Int::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The parameter types mirror Video's primary constructor in order, followed by the Int
            // mask and the marker type. If Video's constructor changes, that list must change too,
            // or getDeclaredConstructor throws NoSuchMethodException. Bits of mask0 still set tell
            // the constructor which arguments to replace with defaults, and the marker argument is
            // passed as null.
            return localConstructor.newInstance(
                    id,
                    uuid,
                    type,
                    title,
                    playCount,
                    commentCount,
                    duration,
                    durationStr,
                    chargeAmount,
                    createdTime,
                    resolution,
                    merchantId,
                    appUser,
                    favoriteCount,
                    likeCount,
                    isLike,
                    isFavourite,
                    isInHorrorCategory,
                    tags,
                    tagIds,
                    playInfo,
                    buyFlag,
                    nowTime,
                    advertiseType,
                    advertiseInfo,
                    isFree,
                    videoLines,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes the object in the same key order as options.
     */
    override fun toJson(writer: JsonWriter, value_: Video?) {
        if (value_ == null) {
            // The adapter itself does not accept null; nullSafe() wraps it so a null Video is
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value goes through the same shared adapter that fromJson used for that property, so
        // the written types match what fromJson expects.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("playCount")
        intAdapter.toJson(writer, value_.playCount)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("durationStr")
        stringAdapter.toJson(writer, value_.durationStr)
        writer.name("chargeAmount")
        longAdapter.toJson(writer, value_.chargeAmount)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value_.createdTime)
        writer.name("resolution")
        stringAdapter.toJson(writer, value_.resolution)
        writer.name("merchantId")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("appUser")
        appUserAdapter.toJson(writer, value_.appUser)
        writer.name("favoriteCount")
        longAdapter.toJson(writer, value_.favoriteCount)
        writer.name("likeCount")
        longAdapter.toJson(writer, value_.likeCount)
        writer.name("isLike")
        booleanAdapter.toJson(writer, value_.isLike)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value_.isFavourite)
        writer.name("isInHorrorCategory")
        booleanAdapter.toJson(writer, value_.isInHorrorCategory)
        writer.name("tags")
        // tags, tagIds and advertiseInfo may be null here and are handed to their adapters as they
        // are.
        tagListAdapter.toJson(writer, value_.tags)
        writer.name("tagIds")
        tagIdListAdapter.toJson(writer, value_.tagIds)
        writer.name("playInfo")
        playInfoAdapter.toJson(writer, value_.playInfo)
        writer.name("buyFlag")
        intAdapter.toJson(writer, value_.buyFlag)
        writer.name("nowTime")
        stringAdapter.toJson(writer, value_.nowTime)
        writer.name("advertiseType")
        longAdapter.toJson(writer, value_.advertiseType)
        writer.name("advertiseInfo")
        advertiseInfoAdapter.toJson(writer, value_.advertiseInfo)
        writer.name("isFree")
        intAdapter.toJson(writer, value_.isFree)
        writer.name("videoLines")
        videoLinesAdapter.toJson(writer, value_.videoLines)
        writer.endObject()
    }

    /**
     * This label identifies the adapter in Moshi's error messages and debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Video)"
}
