/*
 * Converts SystemNotice to and from a JSON object holding title and content. fromJson clears bit 0
 * or bit 1 of mask0 as each key arrives. With both present it calls the constructor directly;
 * otherwise the cached defaults constructor fills missing ones with empty strings.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SystemNoticeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemNotice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  /**
   * One String adapter reads and writes both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<SystemNotice>? = null

  override fun fromJson(reader: JsonReader): SystemNotice {
    var title: String? = null
    var content: String? = null
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here; only a missing key gets the default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits leaves 0xFFFFFFFC; title alone, for example, gives 0xFFFFFFFE and takes
    // the constructor path below with content defaulted.
    if (mask0 == 0xFFFFFFFC.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return SystemNotice(
            title = title!!,
            content = content!!
        )
    } else {
      // The constructor is looked up once and stored in constructorRef, though concurrent first
      // calls may each look it up.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SystemNotice> = this.constructorRef ?:
          SystemNotice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      return localConstructor.newInstance(
          title,
          content,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SystemNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SystemNotice)"
}
