/*
 * Reads and writes PostTagDetail as a JSON object of thirteen keys, one of them a nested
 * PostCategory decoded by the adapter Moshi supplies for that type. fromJson decodes each matched
 * key with one of six delegates and clears that parameter's bit in mask0. When all thirteen bits
 * are clear it calls the constructor with named arguments; otherwise it uses the cached synthetic
 * defaults constructor with positional arguments. The constructor's parameter order differs from
 * the key order, so the mask bits and the positional list follow the parameters, not options.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PostTagDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PostTagDetail>() {
    /**
     * Order fixes the branch index. Each branch clears the mask0 bit of its PostTagDetail
     * parameter: id is bit 0, followedCount bit 4 and isFollowed bit 12.
     */
    val options = JsonReader.Options.of(

        "id",
        "title",
        "description",
        "cover",
        "postCategoryId",
        "status",
        "postId",
        "numberOfPost",
        "plusPostCount",
        "followedCount",
        "countOfViewPost",
        "postCategory",
        "isFollowed",
    )

    val longAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(), "id")

    /**
     * Covers both title and description; the name argument only labels lookup errors.
     */
    val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "title")

    val coverAdapter = moshi.adapter<String>(
        String::class.java,
        setOf(ImgCdnType()), "cover")

    /**
     * Reused for all seven Int keys, from postCategoryId through countOfViewPost.
     */
    val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "postCategoryId")

    /**
     * Nested objects are read by PostCategory's own adapter. A null result is kept, not rejected.
     */
    val nullablePostCategoryAdapter = moshi.adapter<PostCategory?>(
        PostCategory::class.java,
        emptySet(), "postCategory")

    val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isFollowed")

    /**
     * Caches the reflective defaults constructor. Volatile publishes it to other threads, and a
     * race only repeats the lookup of the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<PostTagDetail>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostTagDetail? {
        var id = 0L
        var postCategoryId = 0
        var isFollowed = false
        // All bits set means every parameter still takes its default; each matched key clears the
        // bit of its parameter position.
        var mask0 = -1
        var title: String? = null
        var description: String? = null
        var cover: String? = null
        // These counts are declared Int? but start at 0 and are only ever assigned non-null
        // values, so the !! in the direct call cannot throw.
        var status: Int? = 0
        var postId: Int? = 0
        var numberOfPost: Int? = 0
        var plusPostCount: Int? = 0
        var followedCount: Int? = 0
        var countOfViewPost: Int? = 0
        var postCategory: PostCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and value must
                    // both be skipped.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // id: Long
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // title: String
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // description: String
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // cover: String
                    cover = coverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // postCategoryId: Int
                    postCategoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCategoryId", "postCategoryId", reader)
                    // This is bit 7, not bit 4, because the bit follows the parameter position.
                    // Bits 4 to 10 belong to followedCount, numberOfPost, plusPostCount,
                    // postCategoryId, postId, status and countOfViewPost, the same sequence used
                    // in the newInstance arguments.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                5 -> {
                    // status: Int
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                6 -> {
                    // postId: Int
                    postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                7 -> {
                    // numberOfPost: Int
                    numberOfPost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPost", "numberOfPost", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                8 -> {
                    // plusPostCount: Int
                    plusPostCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plusPostCount", "plusPostCount", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                9 -> {
                    // followedCount: Int
                    followedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followedCount", "followedCount", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                10 -> {
                    // countOfViewPost: Int
                    countOfViewPost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countOfViewPost", "countOfViewPost", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // postCategory: PostCategory?
                    postCategory = nullablePostCategoryAdapter.fromJson(reader)
                    // An explicit null category also clears bit 11, so the constructor receives
                    // null rather than its default.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // isFollowed: Boolean
                    isFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowed", "isFollowed", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xffffe000 has bits 0 to 12 clear, meaning all thirteen keys were read. The named
        // arguments route countOfViewPost to viewCount and postCategory to category.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PostTagDetail(
                id,
                title as String,
                description as String,
                cover as String,
                postCategoryId = postCategoryId,
                status = status!!,
                postId = postId!!,
                numberOfPost = numberOfPost!!,
                plusPostCount = plusPostCount!!,
                followedCount = followedCount!!,
                viewCount = countOfViewPost!!,
                category = postCategory,
                isFollowed = isFollowed)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var constructor = this.constructorRef
            // The first fallback call looks up the thirteen parameter types followed by the Int
            // mask and the marker type.
            if (constructor == null) {
                constructor = PostTagDetail::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    PostCategory::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Arguments follow parameter position, which is also the order of the mask bits. For
            // example, JSON with only id and title leaves mask0 at 0xfffffffc, so the synthetic
            // constructor takes those two values and applies defaults wherever a bit is still set.
            // The trailing null fills the marker slot.
            return constructor.newInstance(
                id,
                title,
                description,
                cover,
                followedCount,
                numberOfPost,
                plusPostCount,
                postCategoryId,
                postId,
                status,
                countOfViewPost,
                postCategory,
                isFollowed,
                mask0,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PostTagDetail?) {
        // A null value is rejected rather than written; callers that need null output wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the thirteen keys in options order, putting viewCount out as countOfViewPost and
        // category as postCategory to mirror the names fromJson reads.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("cover")
        coverAdapter.toJson(writer, value_.cover)
        writer.name("postCategoryId")
        intAdapter.toJson(writer, value_.postCategoryId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.name("numberOfPost")
        intAdapter.toJson(writer, value_.numberOfPost)
        writer.name("plusPostCount")
        intAdapter.toJson(writer, value_.plusPostCount)
        writer.name("followedCount")
        intAdapter.toJson(writer, value_.followedCount)
        writer.name("countOfViewPost")
        intAdapter.toJson(writer, value_.viewCount)
        writer.name("postCategory")
        nullablePostCategoryAdapter.toJson(writer, value_.category)
        writer.name("isFollowed")
        booleanAdapter.toJson(writer, value_.isFollowed)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 = 21 + 13 + 1 characters of GeneratedJsonAdapter(PostTagDetail).
        return buildString(35) { append("GeneratedJsonAdapter(").append("PostTagDetail").append(')') }
    }
}
