/*
 * Converts Post objects to and from JSON objects with Moshi. The constructor resolves one child
 * adapter per value type from the given Moshi instance. Reading walks the object's keys and
 * matches each against a fixed name table by index. It stores each value in a local and clears one
 * bit of an int mask for each property that has a default. After the object closes, the mask
 * decides how Post is built: either through its ordinary constructor, or through the constructor
 * Kotlin provides for default arguments, looked up by reflection and cached in a volatile field.
 * Writing emits all 26 properties in table order.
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
 * Besides the child adapters, the only mutable field is the cached reflective constructor, so one
 * instance serves repeated reads and writes without per-call state.
 */
class PostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Post>() {
    /**
     * Each name's position is the index selectName returns, and fromJson's when branches and mask
     * bits use those same indexes. Inserting, removing or reordering a name therefore means
     * renumbering every branch and bit after it; for example "appUser" is index 16 and
     * "pictureList" 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isPinned", "isHighlight",
            "isRecommend", "chargeAmount", "buyFlag", "viewCount", "likeCount", "commentCount",
            "favouriteCount", "replyCount", "idName", "title", "content", "createdTime", "publisher",
            "appUser", "pictureList", "videoVOList", "postTags", "postContents", "commentList",
            "isLoadMore", "isEndOfList", "isLike", "isFavourite")

    /**
     * One adapter per value type is shared by every property of that type, so this one reads both
     * id and chargeAmount. The name argument labels the lookup and does not tie the adapter to
     * that property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    /**
     * Serves all nine Int properties, from isPinned through replyCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "isPinned")

    /**
     * Serves the five String properties from idName to publisher; a JSON null for any of them is
     * rejected in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "idName")

    private val appUserAdapter: JsonAdapter<AppUser> = moshi.adapter(AppUser::class.java,
            emptySet(), "appUser")

    /**
     * Each list adapter is requested with a parameterized List type so Moshi can choose the
     * element adapter for PostImage, PostVideoItem, PostTag, PostContent or Comment.
     */
    private val pictureListAdapter: JsonAdapter<List<PostImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostImage::class.java),
            emptySet(), "pictureList")

    private val videoListAdapter: JsonAdapter<List<PostVideoItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostVideoItem::class.java), emptySet(), "videoVOList")

    private val postTagsAdapter: JsonAdapter<List<PostTag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostTag::class.java),
            emptySet(), "postTags")

    private val postContentsAdapter: JsonAdapter<List<PostContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostContent::class.java),
            emptySet(), "postContents")

    private val commentListAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "commentList")

    /**
     * Shared by the four flags isLoadMore, isEndOfList, isLike and isFavourite.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isLoadMore")

    @Volatile
    private var constructorRef: Constructor<Post>? = null

    /**
     * Fails through Util when a non-nullable property is JSON null or appUser is absent. Unknown
     * keys are skipped, and a repeated key overwrites the earlier value while its mask bit stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): Post {
        // These starting values are placeholders. The direct path runs only when every defaulted
        // key was read, and on the other path each still-set bit makes the constructor use Post's
        // own default instead, so these numbers never reach a Post.
        var id: Long? = 0L
        var isPinned: Int? = 0
        var isHighlight: Int? = 0
        var isRecommend: Int? = 0
        var chargeAmount: Long? = 0L
        var buyFlag: Int? = 0
        var viewCount: Int? = 0
        var likeCount: Int? = 0
        var commentCount: Int? = 0
        var favouriteCount: Int? = 0
        var replyCount: Int? = 0
        // Reference-typed locals start as null under the same mask rule; appUser, which has no
        // default, is checked separately when the Post is built.
        var idName: String? = null
        var title: String? = null
        var content: String? = null
        var createdTime: String? = null
        var publisher: String? = null
        var appUser: AppUser? = null
        var pictureList: List<PostImage>? = null
        var videoVOList: List<PostVideoItem>? = null
        var postTags: List<PostTag>? = null
        var postContents: List<PostContent>? = null
        var commentList: List<Comment>? = null
        var isLoadMore: Boolean? = false
        var isEndOfList: Boolean? = false
        var isLike: Boolean? = false
        var isFavourite: Boolean? = false
        // A cleared bit marks a property with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed so the reader stands at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit n corresponds to options index n, so clearing bit 0 here records that id
                    // came from the JSON.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isPinned = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPinned", "isPinned", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isHighlight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHighlight", "isHighlight", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isRecommend = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRecommend", "isRecommend", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    chargeAmount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    buyFlag = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buyFlag", "buyFlag", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    viewCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("viewCount", "viewCount", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    likeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    commentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    favouriteCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favouriteCount", "favouriteCount", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    replyCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replyCount", "replyCount", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    idName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idName", "idName", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    createdTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    publisher = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisher", "publisher", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                // appUser clears no mask bit because it has no default. Bit 16 stays set and is
                // excluded from the all-present test below, and an absent appUser is reported by
                // missingProperty when the Post is built.
                16 -> appUser = appUserAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appUser", "appUser", reader)
                17 -> {
                    pictureList = pictureListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pictureList", "pictureList", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    videoVOList = videoListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoVOList", "videoVOList", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // Unlike most properties, a JSON null here is accepted and stored, so postTags
                    // can be null.
                    postTags = postTagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // As with postTags, a JSON null is accepted and stored for postContents.
                    postContents = postContentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    commentList = commentListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentList", "commentList", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    isLoadMore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLoadMore", "isLoadMore", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    isEndOfList = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEndOfList", "isEndOfList", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    isLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLike", "isLike", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    isFavourite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFavourite", "isFavourite", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
            }
        }
        // Consumes the closing brace; a malformed or truncated object fails here or inside the
        // loop before any Post is built.
        reader.endObject()
        // 0x3feffff sets bits 0 to 25 except bit 16, so its inverse equals mask0 exactly when
        // every defaulted bit was cleared. A payload missing only title leaves bit 12 set, fails
        // the test and takes the reflective branch.
        var result: Post
        // Every property with a default value was present, so the primary constructor is used directly
        if (mask0 == 0x3feffff.inv()) {
            // Each cast only narrows a nullable local that the loop assigned a non-null value,
            // which the mask test guarantees for every defaulted property.
            result = Post(
                id as Long,
                isPinned as Int,
                isHighlight as Int,
                isRecommend as Int,
                chargeAmount as Long,
                buyFlag as Int,
                viewCount as Int,
                likeCount as Int,
                commentCount as Int,
                favouriteCount as Int,
                replyCount as Int,
                idName as String,
                title as String,
                content as String,
                createdTime as String,
                publisher as String,
                appUser ?: throw Util.missingProperty("appUser", "appUser", reader),
                pictureList as List<PostImage>,
                videoVOList as List<PostVideoItem>,
                postTags,
                postContents,
                commentList as MutableList<Comment>,
                isLoadMore as Boolean,
                isEndOfList as Boolean,
                isLike as Boolean,
                isFavourite as Boolean)
        } else {
            // Reads the volatile field once into a local so the null check and the call below use
            // the same reference.
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter list is Post's constructor parameters in declaration order, then
                // an Int mask and the marker class. Lists appear as raw List because generics are
                // erased. If Post's parameters change, this list must change too, or the lookup
                // throws NoSuchMethodException.
                constructor = Post::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, AppUser::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // mask0 makes the constructor substitute Post's default for every property whose bit
            // is still set. The null marker argument only selects this constructor's signature.
            result = constructor.newInstance(
                id,
                isPinned,
                isHighlight,
                isRecommend,
                chargeAmount,
                buyFlag,
                viewCount,
                likeCount,
                commentCount,
                favouriteCount,
                replyCount,
                idName,
                title,
                content,
                createdTime,
                publisher,
                appUser ?: throw Util.missingProperty("appUser", "appUser", reader),
                pictureList,
                videoVOList,
                postTags,
                postContents,
                commentList,
                isLoadMore,
                isEndOfList,
                isLike,
                isFavourite,
                mask0, null)
        }
        return result
    }

    /**
     * Writes every property in options order, whether or not it equals its default; a null Post is
     * refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Post?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("isPinned")
        intAdapter.toJson(writer, value_.isPinned)
        writer.name("isHighlight")
        intAdapter.toJson(writer, value_.isHighlight)
        writer.name("isRecommend")
        intAdapter.toJson(writer, value_.isRecommend)
        writer.name("chargeAmount")
        longAdapter.toJson(writer, value_.chargeAmount)
        writer.name("buyFlag")
        intAdapter.toJson(writer, value_.buyFlag)
        writer.name("viewCount")
        intAdapter.toJson(writer, value_.viewCount)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("favouriteCount")
        intAdapter.toJson(writer, value_.favouriteCount)
        writer.name("replyCount")
        intAdapter.toJson(writer, value_.replyCount)
        writer.name("idName")
        stringAdapter.toJson(writer, value_.idName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value_.createdTime)
        writer.name("publisher")
        stringAdapter.toJson(writer, value_.publisher)
        writer.name("appUser")
        appUserAdapter.toJson(writer, value_.appUser)
        writer.name("pictureList")
        pictureListAdapter.toJson(writer, value_.pictureList)
        writer.name("videoVOList")
        videoListAdapter.toJson(writer, value_.videoVOList)
        writer.name("postTags")
        postTagsAdapter.toJson(writer, value_.postTags)
        writer.name("postContents")
        postContentsAdapter.toJson(writer, value_.postContents)
        writer.name("commentList")
        commentListAdapter.toJson(writer, value_.commentList)
        writer.name("isLoadMore")
        booleanAdapter.toJson(writer, value_.isLoadMore)
        writer.name("isEndOfList")
        booleanAdapter.toJson(writer, value_.isEndOfList)
        writer.name("isLike")
        booleanAdapter.toJson(writer, value_.isLike)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value_.isFavourite)
        writer.endObject()
    }

    /**
     * Label shown wherever the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Post)"
    }
}
