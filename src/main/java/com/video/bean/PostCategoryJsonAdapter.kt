/*
 * Reads and writes PostCategory objects as JSON through Moshi, mapping nineteen object keys onto
 * constructor parameters in a fixed order. fromJson matches each key against options and decodes
 * it with one of six delegate adapters that are built once from the Moshi instance. It clears one
 * bit of mask0 for each key it sees, and the final mask decides between a direct constructor call
 * and the cached synthetic defaults constructor. toJson writes every property back under the same
 * keys through the same delegates, so a written object reads back through the same branches.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * 创建分类json解析
 */
class PostCategoryJsonAdapter(moshi: Moshi): JsonAdapter<PostCategory>() {
    /**
     * Key order fixes the index selectName returns, and so the when branch. Here it also matches
     * the constructor argument order, so key index i clears mask0 bit i: api is bit 0, postTags
     * bit 17, isAllcategories bit 18. Adding or moving a key means renumbering the branches, the
     * masks, the full-set constant and the reflective parameter list together.
     */
    val options = JsonReader.Options.of(
        "api",
        "countOfViewPost",
        "cover",
        "createdTime",
        "description",
        "followedDate",
        "followerCount",
        "id",
        "uuid",
        "isFollowed",
        "isMerchant",
        "name",
        "numberOfPost",
        "postId",
        "sort",
        "status",
        "updatedTime",
        "postTags",
        "isAllcategories",
    )
    /**
     * This adapter is shared by every plain String field, not only api. The name argument only
     * labels Moshi's error if no adapter can be found.
     */
    val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "api")

    /**
     * The boxed Int adapter is reused for all seven Int keys. A JSON null comes back as null, and
     * the branch turns it into an unexpectedNull error.
     */
    val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "countOfViewPost")

    /**
     * Asks Moshi for the adapter bound to the ImgCdnType qualifier, so cover passes through it on
     * both read and write instead of through stringAdapter.
     */
    val coverAdapter = moshi.adapter<String>(
        String::class.java,
        setOf(ImgCdnType()), "cover")

    val longAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(), "id")

    /**
     * Serves both isFollowed and isAllcategories.
     */
    val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isFollowed")

    /**
     * The element type is built with Types so that Moshi resolves an adapter for List<PostTag>.
     * Its result is stored without a null check because postTags is nullable.
     */
    val postTagsAdapter = moshi.adapter<List<PostTag>>(
        Types.newParameterizedType(List::class.java, PostTag::class.java),
        emptySet(), "postTags")



    /**
     * Caches the reflective defaults constructor across calls. Volatile makes a stored reference
     * visible to other threads. If two threads race, both look up the same constructor, so the
     * race only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<PostCategory>? = null



    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostCategory? {
        // These zero and false values are placeholders. Whether they reach the object or are
        // replaced by parameter defaults is decided by mask0, not by the values themselves.
        var countOfViewPost = 0
        var followerCount = 0
        var id = 0L
        var isFollowed = false
        var isMerchant = 0
        var numberOfPost = 0
        var postId = 0
        var sort = 0
        var status = 0
        // With all 32 bits set, every parameter would take its default; each matched key clears
        // its own bit.
        var mask0 = -1
        var api: String? = null
        var cover: String? = null
        var createdTime: String? = null
        var description: String? = null
        var followedDate: String? = null
        var uuid: String? = null
        var name: String? = null
        var updatedTime: String? = null
        var postTags: List<PostTag>? = null
        var isAllcategories: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value, nested objects included, must be skipped before the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // api: String
                    api = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("api", "api", reader)
                    // An explicit null throws before this line, so a cleared bit always means a
                    // non-null value was stored. If a key is repeated, the later value wins and
                    // the bit is simply cleared again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // countOfViewPost: Int
                    countOfViewPost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countOfViewPost", "countOfViewPost", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // cover: String
                    cover = coverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // createdTime: String
                    createdTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // description: String
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // followedDate: String
                    followedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followedDate", "followedDate", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // followerCount: Int
                    followerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount", "followerCount", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // id: Long
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // uuid: String
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // isFollowed: Boolean
                    isFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowed", "isFollowed", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // isMerchant: Int
                    isMerchant = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMerchant", "isMerchant", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // name: String
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // numberOfPost: Int
                    numberOfPost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPost", "numberOfPost", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // postId: Int
                    postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // sort: Int
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // status: Int
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // updatedTime: String
                    updatedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // postTags: List<PostTag>?
                    postTags = postTagsAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 17, so the constructor receives null
                    // rather than the parameter's default.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // isAllcategories: Boolean
                    isAllcategories = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllcategories", "isAllcategories", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xfff80000 is the mask with bits 0 through 18 cleared, which means all nineteen keys
        // were present; bits 19 to 31 are never touched. Each bit is cleared only after its
        // variable received a non-null value, and isAllcategories starts as false, so the casts
        // and !! below cannot fail.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PostCategory(
                api as String,
                countOfViewPost,
                cover as String,
                createdTime as String,
                description as String,
                followedDate as String,
                followerCount,
                id,
                uuid as String,
                isFollowed,
                isMerchant,
                name as String,
                numberOfPost,
                postId,
                sort,
                status,
                updatedTime as String,
                postTags,
                isAllcategories!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var constructor = constructorRef
            // The first fallback call looks up the synthetic constructor: the nineteen parameter
            // types, then an Int for the defaults mask and the marker type.
            if (constructor == null) {
                constructor = PostCategory::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // mask0 is passed so that Kotlin's synthetic constructor uses the declared default for
            // each parameter whose bit is still set. For example, JSON with only api and id gives
            // mask0 = 0xfffffffe & 0xffffff7f = 0xffffff7e, so only those two values are taken and
            // the placeholders for the rest are ignored. The trailing null fills the marker slot.
            return constructor.newInstance(
                api,countOfViewPost,cover,createdTime,description,followedDate,followerCount,id,
                uuid,isFollowed,isMerchant,name,numberOfPost,postId,sort,status,updatedTime,
                postTags,isAllcategories,mask0,null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PostCategory?) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nineteen keys in options order, each through the same delegate fromJson uses
        // for it, so cover goes out through the ImgCdnType adapter again.
        writer.beginObject()
        writer.name("api")
        stringAdapter.toJson(writer, value_.api)
        writer.name("countOfViewPost")
        intAdapter.toJson(writer, value_.countOfViewPost)
        writer.name("cover")
        coverAdapter.toJson(writer, value_.cover)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value_.createdTime)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("followedDate")
        stringAdapter.toJson(writer, value_.followedDate)
        writer.name("followerCount")
        intAdapter.toJson(writer, value_.followerCount)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("isFollowed")
        booleanAdapter.toJson(writer, value_.isFollowed)
        writer.name("isMerchant")
        intAdapter.toJson(writer, value_.isMerchant)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("numberOfPost")
        intAdapter.toJson(writer, value_.numberOfPost)
        writer.name("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("updatedTime")
        stringAdapter.toJson(writer, value_.updatedTime)
        writer.name("postTags")
        postTagsAdapter.toJson(writer, value_.postTags)
        writer.name("isAllcategories")
        booleanAdapter.toJson(writer, value_.isAllcategories)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length of GeneratedJsonAdapter(PostCategory): 21 + 12 + 1
        // characters.
        return buildString(34) { append("GeneratedJsonAdapter(").append("PostCategory").append(')') }
    }
}
