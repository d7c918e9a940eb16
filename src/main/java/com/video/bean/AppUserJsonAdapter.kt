/*
 * Converts AppUser objects to and from JSON objects with eleven known keys. fromJson reads keys in
 * any order into locals and clears mask bit n for the key at index n of options. It then builds an
 * AppUser with the plain constructor when all eleven keys were seen. Otherwise it uses Kotlin's
 * synthetic defaults constructor, looked up once by reflection and kept in constructorRef. toJson
 * writes all eleven keys in the fixed options order, and avatarUrl is read and written through the
 * adapter Moshi supplies for the ImgCdnType qualifier.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppUser>() {
    /**
     * Index n in this list clears bit n of the mask; for example, "isOfficial" at index 10 clears
     * 0x400. The when branches and the full-mask constant both depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "username", "nickname", "vipName", "avatarUrl", "followerCount",
        "isFollowed", "followedDate", "postCommentId", "videoCommentId", "isOfficial",
    )

    /**
     * longAdapter serves both id and followerCount, and stringAdapter serves the four plain string
     * keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    private val avatarUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(ImgCdnType()), "avatarUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFollowed")

    /**
     * intAdapter reads postCommentId, videoCommentId and isOfficial, so isOfficial is read as an
     * Int like the other two.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postCommentId")

    @Volatile
    private var constructorRef: Constructor<AppUser>? = null

    override fun fromJson(reader: JsonReader): AppUser {
        // Primitive-typed fields need non-null placeholders because newInstance cannot unbox null
        // into the synthetic constructor's primitive parameters.
        var id: Long? = 0
        var username: String? = null
        var nickname: String? = null
        var vipName: String? = null
        var avatarUrl: String? = null
        // followerCount, videoCommentId and isOfficial are seeded from the locals above, so each
        // starts at 0. That value is overwritten when the key appears and ignored by the defaults
        // constructor when it does not.
        var followerCount: Long? = id
        var isFollowed: Boolean? = false
        var followedDate: String? = null
        var postCommentId: Int? = 0
        var videoCommentId: Int? = postCommentId
        var isOfficial: Int? = videoCommentId
        // Bits 0 to 10 track the eleven keys. A bit still set after the loop means that parameter
        // takes its default.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their full value, so extra keys
                    // in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any known key throws a JsonDataException naming the key and
                    // the reader's path, rather than using the default. A repeated key overwrites
                    // the earlier value.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    vipName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vipName", "vipName", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    followerCount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("followerCount", "followerCount", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    isFollowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFollowed", "isFollowed", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    followedDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("followedDate", "followedDate", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    postCommentId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postCommentId", "postCommentId", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    videoCommentId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoCommentId", "videoCommentId", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    isOfficial = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOfficial", "isOfficial", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }

        // With every key present, the mask is 0xfffff800, meaning bits 0 to 10 are cleared. For
        // example, an object with only "id" and "username" leaves 0xfffffffc, so the defaults
        // constructor supplies the other nine fields.
        reader.endObject()

        // Every field was present: call the constructor directly, else let the defaults constructor fill the gaps.
        return if (mask == 0xfffff800.toInt()) {
            // In this branch each local came from a non-null adapter result, so every cast below
            // succeeds.
            AppUser(
                id = id as Long,
                username = username as String,
                nickname = nickname as String,
                vipName = vipName as String,
                avatarUrl = avatarUrl as String,
                followerCount = followerCount as Long,
                isFollowed = isFollowed as Boolean,
                followedDate = followedDate as String,
                postCommentId = postCommentId as Int,
                videoCommentId = videoCommentId as Int,
                isOfficial = isOfficial as Int,
            )
        } else {
            // The lookup lists the eleven field types in declaration order, then the Int mask,
            // then the marker class. Any change to AppUser's constructor must be mirrored here, or
            // the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef
                ?: AppUser::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask and a null marker are passed last, and Kotlin takes the default for each
            // parameter whose bit is set.
            localConstructor.newInstance(
                id, username, nickname, vipName, avatarUrl, followerCount, isFollowed,
                followedDate, postCommentId, videoCommentId, isOfficial, mask, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AppUser?,
    ) {
        // A null AppUser is not written as JSON null; a nullSafe() wrapper handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All eleven keys are written on every call, so fromJson reading this output back sees
            // every key.
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.id)
            writer.name("username")
            stringAdapter.toJson(writer, value_.username)
            writer.name("nickname")
            stringAdapter.toJson(writer, value_.nickname)
            writer.name("vipName")
            stringAdapter.toJson(writer, value_.vipName)
            writer.name("avatarUrl")
            avatarUrlAdapter.toJson(writer, value_.avatarUrl)
            writer.name("followerCount")
            longAdapter.toJson(writer, value_.followerCount)
            writer.name("isFollowed")
            booleanAdapter.toJson(writer, value_.isFollowed)
            writer.name("followedDate")
            stringAdapter.toJson(writer, value_.followedDate)
            writer.name("postCommentId")
            intAdapter.toJson(writer, value_.postCommentId)
            writer.name("videoCommentId")
            intAdapter.toJson(writer, value_.videoCommentId)
            writer.name("isOfficial")
            intAdapter.toJson(writer, value_.isOfficial)
            writer.endObject()
        }
    }

    /**
     * The capacity of 29 matches the length of the fixed name.
     */
    override fun toString(): String = buildString(capacity = 29) { append("GeneratedJsonAdapter(AppUser)") }
}
