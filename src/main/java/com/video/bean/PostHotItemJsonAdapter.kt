/*
 * Converts between JSON objects and PostHotItem values for a given Moshi instance. It reads each
 * known key into a local, skips unknown keys and rejects JSON null for non-nullable properties.
 * fromJson records which keys were present in two bitmasks. When every defaulted property arrived,
 * it calls the primary constructor directly; otherwise it passes the masks to a defaults
 * constructor found by reflection, so absent properties take their declared values. That
 * constructor is looked up once and cached in constructorRef. toJson writes all 35 properties back
 * under the same key names, including the postTagIDS spelling.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Sub-adapters are fetched from the given Moshi once, at construction, so each read and write only
 * reuses them; the cached constructor is the only other state the instance holds.
 */
class PostHotItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostHotItem>() {
    /**
     * The position in this list is what selectName returns, so its order must match the when
     * branches in fromJson and the bit each one clears: index n below 32 is bit n of mask0
     * (appUser at 29 clears none), and index 32 and up is bit n-32 of mask1. The key postTagIDS
     * feeds the postTagIds property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "idName", "title", "content", "viewCount", "favouriteCount",
        "isPinned", "status", "chargeAmount", "isReview", "createdByUser",
        "createdByOperator", "createdTime", "updatedTime", "deletedTime",
        "postTagIDS", "postTags", "pictureList", "videoList", "videoUploadStatus",
        "type", "isVideo", "isHighlight", "rejectedReason", "commentCount",
        "replyCount", "followerCount", "likeCount", "isLike", "appUser",
        "isFavourite", "isMerchant", "buyFlag", "purchasedCount", "postContents"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idName")
    /**
     * Resolved for Any, so postTagIDS and pictureList accept any JSON shape (object, array,
     * string, number, boolean) as well as null; nothing checks which shape arrived.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "postTagIDS")
    /**
     * The element type is Any, so list items are untyped JSON values; a JSON null for postTags,
     * videoList or postContents is stored as null rather than rejected.
     */
    private val nullableAnyListAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "postTags")
    /**
     * Used for isLike and isFavourite, the two Boolean properties; other flag-like properties such
     * as isPinned and isVideo are read as Long.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLike")
    /**
     * Used only for appUser, the one property whose absence makes fromJson fail instead of falling
     * back to a default.
     */
    private val appUserAdapter: JsonAdapter<AppUser> = moshi.adapter(AppUser::class.java, emptySet(), "appUser")

    @Volatile
    private var constructorRef: Constructor<PostHotItem>? = null

    /**
     * Each property starts at a placeholder (0L, false or null) that matters only if its key
     * arrives. On the slow path, absent properties still pass their placeholder, but the
     * constructor replaces it with the default. A repeated key overwrites the earlier value. The
     * read throws if a non-nullable property is JSON null or appUser is missing.
     */
    override fun fromJson(reader: JsonReader): PostHotItem {
        var id: Long = 0L
        var idName: String? = null
        var title: String? = null
        var content: String? = null
        var viewCount: Long = 0L
        var favouriteCount: Long = 0L
        var isPinned: Long = 0L
        var status: Long = 0L
        var chargeAmount: Long = 0L
        var isReview: Long = 0L
        var createdByUser: Long = 0L
        var createdByOperator: Long = 0L
        var createdTime: String? = null
        var updatedTime: String? = null
        var deletedTime: String? = null
        var postTagIds: Any? = null
        var postTags: List<Any>? = null
        var pictureList: Any? = null
        var videoList: List<Any>? = null
        var videoUploadStatus: Long = 0L
        var type: Long = 0L
        var isVideo: Long = 0L
        var isHighlight: Long = 0L
        var rejectedReason: String? = null
        var commentCount: Long = 0L
        var replyCount: Long = 0L
        var followerCount: Long = 0L
        var likeCount: Long = 0L
        var isLike = false
        var appUser: AppUser? = null
        var isFavourite = false
        var isMerchant: Long = 0L
        var buyFlag: Long = 0L
        var purchasedCount: Long = 0L
        var postContents: List<Any>? = null
        // A set bit means the key was not read: mask0 covers indexes 0 to 31 and mask1 the last
        // three. Both start as all ones, and each branch clears its own bit.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, however nested, must be consumed before the next hasNext.
                    reader.skipName(); reader.skipValue()
                }
                // This is the pattern for non-nullable properties: a null result throws with the
                // property and JSON names, otherwise the value is kept and the bit is cleared.
                // Example: {"id": 7} turns mask0 from -1 into -1 and not 1, which is -2.
                0 -> { id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask0 = mask0 and 0x1.inv() }
                1 -> { idName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idName", "idName", reader); mask0 = mask0 and 0x2.inv() }
                2 -> { title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader); mask0 = mask0 and 0x4.inv() }
                3 -> { content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader); mask0 = mask0 and 0x8.inv() }
                4 -> { viewCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount", "viewCount", reader); mask0 = mask0 and 0x10.inv() }
                5 -> { favouriteCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favouriteCount", "favouriteCount", reader); mask0 = mask0 and 0x20.inv() }
                6 -> { isPinned = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned", "isPinned", reader); mask0 = mask0 and 0x40.inv() }
                7 -> { status = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask0 = mask0 and 0x80.inv() }
                8 -> { chargeAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader); mask0 = mask0 and 0x100.inv() }
                9 -> { isReview = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReview", "isReview", reader); mask0 = mask0 and 0x200.inv() }
                10 -> { createdByUser = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdByUser", "createdByUser", reader); mask0 = mask0 and 0x400.inv() }
                11 -> { createdByOperator = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdByOperator", "createdByOperator", reader); mask0 = mask0 and 0x800.inv() }
                12 -> { createdTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime", "createdTime", reader); mask0 = mask0 and 0x1000.inv() }
                13 -> { updatedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader); mask0 = mask0 and 0x2000.inv() }
                14 -> { deletedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedTime", "deletedTime", reader); mask0 = mask0 and 0x4000.inv() }
                // For nullable properties, a JSON null is stored and still clears the bit, so an
                // explicit null is passed through, while an absent key leaves bit 15 set for the
                // constructor to resolve.
                15 -> { postTagIds = anyAdapter.fromJson(reader); mask0 = mask0 and 0x8000.inv() }
                16 -> { postTags = nullableAnyListAdapter.fromJson(reader); mask0 = mask0 and 0x10000.inv() }
                17 -> { pictureList = anyAdapter.fromJson(reader); mask0 = mask0 and 0x20000.inv() }
                18 -> { videoList = nullableAnyListAdapter.fromJson(reader); mask0 = mask0 and 0x40000.inv() }
                19 -> { videoUploadStatus = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUploadStatus", "videoUploadStatus", reader); mask0 = mask0 and 0x80000.inv() }
                20 -> { type = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader); mask0 = mask0 and 0x100000.inv() }
                21 -> { isVideo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVideo", "isVideo", reader); mask0 = mask0 and 0x200000.inv() }
                22 -> { isHighlight = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHighlight", "isHighlight", reader); mask0 = mask0 and 0x400000.inv() }
                23 -> { rejectedReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectedReason", "rejectedReason", reader); mask0 = mask0 and 0x800000.inv() }
                24 -> { commentCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount", "commentCount", reader); mask0 = mask0 and 0x1000000.inv() }
                25 -> { replyCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount", "replyCount", reader); mask0 = mask0 and 0x2000000.inv() }
                26 -> { followerCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount", "followerCount", reader); mask0 = mask0 and 0x4000000.inv() }
                27 -> { likeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "likeCount", reader); mask0 = mask0 and 0x8000000.inv() }
                28 -> { isLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLike", "isLike", reader); mask0 = mask0 and 0x10000000.inv() }
                // appUser clears no mask bit; its presence is checked only when the result is
                // built, through the null check that throws missingProperty. A JSON null here
                // throws unexpectedNull at once.
                29 -> appUser = appUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUser", "appUser", reader)
                30 -> { isFavourite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavourite", "isFavourite", reader); mask0 = mask0 and 0x40000000.inv() }
                // 0x80000000 does not fit an Int, so it is a Long literal; toInt() turns it into
                // Int.MIN_VALUE, the sign bit, which is bit 31 of mask0.
                31 -> { isMerchant = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMerchant", "isMerchant", reader); mask0 = mask0 and 0x80000000.toInt().inv() }
                // Indexes past 31 move to mask1, whose bits start again at 0.
                32 -> { buyFlag = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyFlag", "buyFlag", reader); mask1 = mask1 and 0x1.inv() }
                33 -> { purchasedCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchasedCount", "purchasedCount", reader); mask1 = mask1 and 0x2.inv() }
                34 -> { postContents = nullableAnyListAdapter.fromJson(reader); mask1 = mask1 and 0x4.inv() }
            }
        }
        reader.endObject()

        // Every defaulted field was read; bit 29 (appUser) has no default and is never cleared
        if (mask0 == 0x20000000 && mask1 == 0x7.inv()) {
            // This fast path uses no reflection. Reaching it means every bit except 29 was
            // cleared, so each String local was assigned a non-null value and the as String casts
            // hold. Example: all 35 keys present give mask0 = 0x20000000 and mask1 = -8, while
            // dropping only title leaves mask0 = 0x20000004 and falls through to the slow path.
            return PostHotItem(
                id = id,
                idName = idName as String,
                title = title as String,
                content = content as String,
                viewCount = viewCount,
                favouriteCount = favouriteCount,
                isPinned = isPinned,
                status = status,
                chargeAmount = chargeAmount,
                isReview = isReview,
                createdByUser = createdByUser,
                createdByOperator = createdByOperator,
                createdTime = createdTime as String,
                updatedTime = updatedTime as String,
                deletedTime = deletedTime as String,
                postTagIds = postTagIds,
                postTags = postTags,
                pictureList = pictureList,
                videoList = videoList,
                videoUploadStatus = videoUploadStatus,
                type = type,
                isVideo = isVideo,
                isHighlight = isHighlight,
                rejectedReason = rejectedReason as String,
                commentCount = commentCount,
                replyCount = replyCount,
                followerCount = followerCount,
                likeCount = likeCount,
                isLike = isLike,
                appUser = appUser ?: throw Util.missingProperty("appUser", "appUser", reader),
                isFavourite = isFavourite,
                isMerchant = isMerchant,
                buyFlag = buyFlag,
                purchasedCount = purchasedCount,
                postContents = postContents
            )
        }

        // This slow path is reached when any defaulted key was absent. The parameter types follow
        // the primary constructor in order, then two Int masks and the marker type. Any change to
        // PostHotItem's parameters must be repeated here and in newInstance, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructorRef = constructorRef
            ?: PostHotItem::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Any::class.java, List::class.java, Any::class.java,
                List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, AppUser::class.java,
                Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The arguments follow the lookup order above; set bits in mask0 and mask1 tell the
        // constructor which parameters to replace with defaults, and the trailing null fills the
        // marker slot. Example: every key except buyFlag gives mask1 = -1 with bits 1 and 2
        // cleared, that is -7, so buyFlag takes its default and the 0L local is ignored.
        return localConstructorRef.newInstance(
            id,
            idName,
            title,
            content,
            viewCount,
            favouriteCount,
            isPinned,
            status,
            chargeAmount,
            isReview,
            createdByUser,
            createdByOperator,
            createdTime,
            updatedTime,
            deletedTime,
            postTagIds,
            postTags,
            pictureList,
            videoList,
            videoUploadStatus,
            type,
            isVideo,
            isHighlight,
            rejectedReason,
            commentCount,
            replyCount,
            followerCount,
            likeCount,
            isLike,
            appUser ?: throw Util.missingProperty("appUser", "appUser", reader),
            isFavourite,
            isMerchant,
            buyFlag,
            purchasedCount,
            postContents,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes every property under its JSON name in the same order as options. A null value throws
     * unless the adapter is wrapped with nullSafe. Whether nullable properties holding null appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PostHotItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("idName"); stringAdapter.toJson(writer, value.idName)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("content"); stringAdapter.toJson(writer, value.content)
        writer.name("viewCount"); longAdapter.toJson(writer, value.viewCount)
        writer.name("favouriteCount"); longAdapter.toJson(writer, value.favouriteCount)
        writer.name("isPinned"); longAdapter.toJson(writer, value.isPinned)
        writer.name("status"); longAdapter.toJson(writer, value.status)
        writer.name("chargeAmount"); longAdapter.toJson(writer, value.chargeAmount)
        writer.name("isReview"); longAdapter.toJson(writer, value.isReview)
        writer.name("createdByUser"); longAdapter.toJson(writer, value.createdByUser)
        writer.name("createdByOperator"); longAdapter.toJson(writer, value.createdByOperator)
        writer.name("createdTime"); stringAdapter.toJson(writer, value.createdTime)
        writer.name("updatedTime"); stringAdapter.toJson(writer, value.updatedTime)
        writer.name("deletedTime"); stringAdapter.toJson(writer, value.deletedTime)
        // postTagIds is written under postTagIDS, the same key fromJson reads, so the value
        // survives a round trip.
        writer.name("postTagIDS"); anyAdapter.toJson(writer, value.postTagIds)
        writer.name("postTags"); nullableAnyListAdapter.toJson(writer, value.postTags)
        writer.name("pictureList"); anyAdapter.toJson(writer, value.pictureList)
        writer.name("videoList"); nullableAnyListAdapter.toJson(writer, value.videoList)
        writer.name("videoUploadStatus"); longAdapter.toJson(writer, value.videoUploadStatus)
        writer.name("type"); longAdapter.toJson(writer, value.type)
        writer.name("isVideo"); longAdapter.toJson(writer, value.isVideo)
        writer.name("isHighlight"); longAdapter.toJson(writer, value.isHighlight)
        writer.name("rejectedReason"); stringAdapter.toJson(writer, value.rejectedReason)
        writer.name("commentCount"); longAdapter.toJson(writer, value.commentCount)
        writer.name("replyCount"); longAdapter.toJson(writer, value.replyCount)
        writer.name("followerCount"); longAdapter.toJson(writer, value.followerCount)
        writer.name("likeCount"); longAdapter.toJson(writer, value.likeCount)
        writer.name("isLike"); booleanAdapter.toJson(writer, value.isLike)
        writer.name("appUser"); appUserAdapter.toJson(writer, value.appUser)
        writer.name("isFavourite"); booleanAdapter.toJson(writer, value.isFavourite)
        writer.name("isMerchant"); longAdapter.toJson(writer, value.isMerchant)
        writer.name("buyFlag"); longAdapter.toJson(writer, value.buyFlag)
        writer.name("purchasedCount"); longAdapter.toJson(writer, value.purchasedCount)
        writer.name("postContents"); nullableAnyListAdapter.toJson(writer, value.postContents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostHotItem)"
}
