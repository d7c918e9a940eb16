/*
 * Converts RecommendApp objects to and from nine-field JSON objects with Moshi. Reading matches
 * names against the option list and decodes ints, plain strings and the ImgCdnType-qualified image
 * string with three sub-adapters. It clears one mask bit per field read. With all nine present it
 * calls the constructor directly; otherwise it calls the cached default-argument constructor by
 * reflection so missing fields get their declared defaults. Writing always emits all nine fields.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendAppJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendApp>() {
  /**
   * Index order here fixes the mask bits in fromJson: id is 0x1, and description, at index 8, is
   * 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "action",
      "title", "downloadCount", "image", "link", "welfareCategoryName", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The qualifier makes image go through the ImgCdnType adapter; the other string fields share
   * stringAdapter.
   */
  private val imageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(ImgCdnType()), "image")

  @Volatile
  private var cachedConstructor: Constructor<RecommendApp>? = null

  override fun fromJson(reader: JsonReader): RecommendApp {
    // Zero and null placeholders survive only for absent fields, whose mask bits make the
    // constructor substitute defaults.
    var id: Int? = 0
    var status: Int? = 0
    var action: Int? = 0
    var title: String? = null
    var downloadCount: String? = null
    var image: String? = null
    var link: String? = null
    var welfareCategoryName: String? = null
    var description: String? = null
    // Starts with every bit set; each decoded field clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field throws instead of using the default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          downloadCount = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("downloadCount", "downloadCount", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          welfareCategoryName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("welfareCategoryName", "welfareCategoryName", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low 9 bits cleared, one per field. A payload lacking only
    // welfareCategoryName leaves bit 0x80 set, giving 0xfffffe80, so the reflective path supplies
    // that field's default.
    return if (mask0 == 0xfffffe00.toInt()) {
      RecommendApp(
        id = id!!,
        status = status!!,
        action = action!!,
        title = title as String,
        downloadCount = downloadCount as String,
        image = image as String,
        link = link as String,
        welfareCategoryName = welfareCategoryName as String,
        description = description as String
      )
    } else {
      val localConstructor: Constructor<RecommendApp>? = this.cachedConstructor
      // Nine types matching RecommendApp's constructor order, then the Int mask slot and the
      // default-constructor marker; any change to the constructor signature must be mirrored here.
      val constructor = localConstructor ?: RecommendApp::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // Passes mask0 into the mask slot and null as the marker argument.
      constructor.newInstance(id, status, action, title, downloadCount, image, link,
          welfareCategoryName, description, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendApp?) {
    if (value_ == null) {
      // Null input is refused; wrap the adapter with nullSafe() to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("action")
    intAdapter.toJson(writer, value_.action)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("downloadCount")
    stringAdapter.toJson(writer, value_.downloadCount)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("welfareCategoryName")
    stringAdapter.toJson(writer, value_.welfareCategoryName)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * Capacity 34 is the length of GeneratedJsonAdapter(RecommendApp): 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecommendApp").append(')') }

}
