/*
 * Converts UploadVideoItem to and from JSON with two keys, a URL string and an integer upload
 * status. fromJson marks each key it finds in a mask. A complete object goes to the primary
 * constructor, and a partial one goes to a cached reflected defaults constructor. toJson always
 * writes both keys.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UploadVideoItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadVideoItem>() {
  /**
   * Index 0 is videoUrl and index 1 is videoUploadStatus, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "videoUploadStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "videoUploadStatus")

  @Volatile
  private var constructorRef: Constructor<UploadVideoItem>? = null

  override fun fromJson(reader: JsonReader): UploadVideoItem {
    var videoUrl: String? = null
    // This 0 is only a placeholder. If the key is absent, its mask bit stays set and the declared
    // default of 2 is used instead.
    var videoUploadStatus: Int? = 0
    reader.beginObject()
    // Only bits 0 and 1 matter here; reading a key clears its bit.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoUrl = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("videoUrl", "videoUrl",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null status throws rather than using the default.
          videoUploadStatus = intAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("videoUploadStatus",
              "videoUploadStatus", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both keys were present.
    if (mask == 0xfffffffc.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return UploadVideoItem(
          videoUrl = videoUrl as String,
          videoUploadStatus = videoUploadStatus as Int
      )
    }
    val localConstructor: Constructor<UploadVideoItem>? = constructorRef
    return if (localConstructor == null) {
      // Example: {"videoUrl":"x"} leaves mask 0xfffffffe. Bit 1 is still set, so this constructor
      // gives videoUploadStatus its default of 2.
      val constructor = UploadVideoItem::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(videoUrl, videoUploadStatus, mask, null)
    } else {
      localConstructor.newInstance(videoUrl, videoUploadStatus, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadVideoItem?) {
    // A null item cannot be written; nullSafe() is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("videoUploadStatus")
    intAdapter.toJson(writer, value_.videoUploadStatus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadVideoItem)"
}
