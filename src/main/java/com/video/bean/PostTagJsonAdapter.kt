/*
 * Converts PostTag objects to and from fourteen-field JSON objects with Moshi. Reading walks the
 * object once and matches each name against a fixed option list. It decodes each value with one of
 * five sub-adapters taken from Moshi at construction, and clears one mask bit per field seen. The
 * mask then decides between calling the PostTag constructor directly, when every field was
 * present, and calling its default-argument constructor by reflection, which is looked up once and
 * cached. Writing emits all fourteen fields in the same order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostTagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostTag>() {
  /**
   * A name's position here is both the index selectName returns in fromJson and the mask bit
   * fromJson clears. So countOfViewPost is index 0 and bit 0x1, and updatedTime is index 13 and
   * bit 0x2000; reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countOfViewPost", "cover",
      "createdTime", "description", "followedCount", "id", "isFollowed", "numberOfPost",
      "plusPostCount", "postCategoryId", "postId", "status", "title", "updatedTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "countOfViewPost")

  /**
   * Requested with the ImgCdnType qualifier, so Moshi resolves the adapter registered for that
   * qualified String instead of the plain one below.
   */
  private val coverAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(ImgCdnType()), "cover")

  /**
   * This one plain String adapter serves createdTime, description, title and updatedTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFollowed")

  /**
   * Holds the default-argument constructor after its first lookup; threads racing on that lookup
   * each store an equivalent constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<PostTag>? = null

  override fun fromJson(reader: JsonReader): PostTag {
    // Placeholders: zeros and false fill the primitive slots, which the reflective constructor
    // cannot take as null, and Strings start null. A placeholder never reaches the object, because
    // its mask bit stays set and the constructor uses the declared default.
    var countOfViewPost: Int? = 0
    var cover: String? = null
    var createdTime: String? = null
    var description: String? = null
    var followedCount: Int? = 0
    var id: Long? = 0L
    var isFollowed: Boolean? = false
    var numberOfPost: Int? = 0
    var plusPostCount: Int? = 0
    var postCategoryId: Int? = 0
    var postId: Int? = 0
    var status: Int? = 0
    var title: String? = null
    var updatedTime: String? = null
    // All 32 bits start set; each field read clears its bit, so any bit still set marks a field
    // absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1. A repeated name is decoded again, and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with Moshi's unexpected-null error; only a missing
          // key falls back to the default.
          countOfViewPost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countOfViewPost",
              "countOfViewPost", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          cover = coverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          createdTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime",
              "createdTime", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          followedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followedCount",
              "followedCount", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isFollowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowed",
              "isFollowed", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          numberOfPost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPost",
              "numberOfPost", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          plusPostCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plusPostCount",
              "plusPostCount", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          postCategoryId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("postCategoryId", "postCategoryId", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
              reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          updatedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTime",
              "updatedTime", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with its low 14 bits cleared, reached only when all fourteen fields were
    // read, so the !! and casts below cannot fail. If cover alone is missing, bit 0x2 remains,
    // mask0 is 0xffffc002, and the else branch runs.
    return if (mask0 == 0xffffc000.toInt()) {
      PostTag(
        countOfViewPost = countOfViewPost!!,
        cover = cover as String,
        createdTime = createdTime as String,
        description = description as String,
        followedCount = followedCount!!,
        id = id!!,
        isFollowed = isFollowed!!,
        numberOfPost = numberOfPost!!,
        plusPostCount = plusPostCount!!,
        postCategoryId = postCategoryId!!,
        postId = postId!!,
        status = status!!,
        title = title as String,
        updatedTime = updatedTime as String
      )
    } else {
      val localConstructor: Constructor<PostTag>? = this.cachedConstructor
      // Types must mirror the PostTag primary constructor in order, followed by an Int for the
      // mask and the marker type that selects Kotlin's synthetic default-argument constructor. If
      // PostTag's constructor changes, this list must change too, or the lookup fails.
      val constructor = localConstructor ?: PostTag::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the marker slot. In the missing-cover case bit 1 is set, so the null
      // passed for cover is ignored.
      constructor.newInstance(countOfViewPost, cover, createdTime, description, followedCount,
          id, isFollowed, numberOfPost, plusPostCount, postCategoryId, postId, status, title,
          updatedTime, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written in options order through the same sub-adapter that reads it.
    writer.beginObject()
    writer.name("countOfViewPost")
    intAdapter.toJson(writer, value_.countOfViewPost)
    writer.name("cover")
    coverAdapter.toJson(writer, value_.cover)
    writer.name("createdTime")
    stringAdapter.toJson(writer, value_.createdTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("followedCount")
    intAdapter.toJson(writer, value_.followedCount)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("isFollowed")
    booleanAdapter.toJson(writer, value_.isFollowed)
    writer.name("numberOfPost")
    intAdapter.toJson(writer, value_.numberOfPost)
    writer.name("plusPostCount")
    intAdapter.toJson(writer, value_.plusPostCount)
    writer.name("postCategoryId")
    intAdapter.toJson(writer, value_.postCategoryId)
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("updatedTime")
    stringAdapter.toJson(writer, value_.updatedTime)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(PostTag): a 21-character prefix, 7 for
   * the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PostTag").append(')') }

}
