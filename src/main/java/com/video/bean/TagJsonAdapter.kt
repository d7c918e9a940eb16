/*
 * Converts Tag objects to and from JSON with seven named fields, including a list of Video
 * objects. Tag's constructor also takes a PageWrapper that never appears in the JSON and always
 * receives its declared default. Reading decodes fields through five sub-adapters and clears one
 * mask bit per field. The mask selects the direct constructor when all seven were read, otherwise
 * a cached reflective default-argument constructor. Writing emits the seven JSON fields and never
 * the PageWrapper.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.compose3.PageWrapper

class TagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tag>() {
  /**
   * Index i here corresponds to mask bit 1 shl i in fromJson, so videoList is bit 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "videoCategoryId", "title",
      "imageUrl", "name", "displayType", "videoList")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "videoCategoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(ImgCdnType()), "imageUrl")

  /**
   * A parameterized List<Video> type, so each element is decoded by whatever adapter Moshi holds
   * for Video.
   */
  private val videoListAdapter: JsonAdapter<List<Video>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java),
      emptySet(), "videoList")

  @Volatile
  private var cachedConstructor: Constructor<Tag>? = null

  override fun fromJson(reader: JsonReader): Tag {
    var id: Long? = 0L
    var videoCategoryId: Int? = 0
    var title: String? = null
    var imageUrl: String? = null
    var name: String? = null
    var displayType: Int? = 0
    var videoList: List<Video>? = null
    // Bit 0x80, the PageWrapper parameter, is never cleared because no JSON name maps to it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          videoCategoryId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("videoCategoryId", "videoCategoryId", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          displayType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayType",
              "displayType", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // An explicit null list throws; an absent list falls back to Tag's default.
          videoList = videoListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoList",
              "videoList", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0x1 to 0x40 were all cleared. The direct call then leaves PageWrapper
    // out, so its default applies. Missing imageUrl would leave 0xffffff88 and take the reflective
    // path.
    return if (mask0 == 0xffffff80.toInt()) {
      Tag(
        id = id!!,
        videoCategoryId = videoCategoryId!!,
        title = title as String,
        imageUrl = imageUrl as String,
        name = name as String,
        displayType = displayType!!,
        videoList = videoList as List<Video>
      )
    } else {
      val localConstructor: Constructor<Tag>? = this.cachedConstructor
      // Eight parameter types, with PageWrapper in eighth place, must match Tag's constructor
      // order, followed by the Int mask and the default-constructor marker.
      val constructor = localConstructor ?: Tag::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java, PageWrapper::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // The null in PageWrapper's slot is replaced by its default, since bit 0x80 is still set in
      // mask0.
      constructor.newInstance(id, videoCategoryId, title, imageUrl, name, displayType, videoList,
          null, mask0, null)
    }
  }

  /**
   * Null input throws; writing omits the PageWrapper property.
   */
  override fun toJson(writer: JsonWriter, value_: Tag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("videoCategoryId")
    intAdapter.toJson(writer, value_.videoCategoryId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("displayType")
    intAdapter.toJson(writer, value_.displayType)
    writer.name("videoList")
    videoListAdapter.toJson(writer, value_.videoList)
    writer.endObject()
  }

  /**
   * Capacity 25 is the length of GeneratedJsonAdapter(Tag): 21 + 3 + 1.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Tag").append(')') }

}
