/*
 * Converts UploadVideoDetail to and from a five-field JSON object. Strings go through one shared
 * String adapter and duration and size through one Long adapter. fromJson tracks the keys it saw
 * in a mask. If all keys were present it calls the constructor directly; otherwise it calls a
 * cached reflected constructor that fills in the declared defaults.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UploadVideoDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadVideoDetail>() {
  /**
   * The order of the names fixes the index that each when branch below handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("relPath", "absPath", "fileName",
      "duration", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relPath")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "duration")

  /**
   * Stays null until the first input with a missing field. Later calls reuse the cached reflection
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<UploadVideoDetail>? = null

  override fun fromJson(reader: JsonReader): UploadVideoDetail {
    var relPath: String? = null
    var absPath: String? = null
    var fileName: String? = null
    var duration: Long? = 0L
    var size: Long? = 0L
    reader.beginObject()
    // Bit n is cleared when option n is read, so bits 0 to 4 that are still set name the absent
    // properties.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          relPath = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("relPath", "relPath",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          absPath = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("absPath", "absPath",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // Unlike UploadImageData, fileName here is non-null, so a JSON null for it throws the
          // exception built by unexpectedNull, naming the property and the reader's path.
          fileName = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("fileName", "fileName",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          duration = longAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("duration", "duration",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // size and duration both read through the Long adapter. A JSON null for either throws
          // instead of falling back to 0.
          size = longAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("size", "size", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Keys outside the options are dropped, so unrelated extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The direct path is taken only when all five low bits were cleared, so the casts below cannot
    // meet a null.
    if (mask == 0xffffffe0.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return UploadVideoDetail(
          relPath = relPath as String,
          absPath = absPath as String,
          fileName = fileName as String,
          duration = duration as Long,
          size = size as Long
      )
    }
    val localConstructor: Constructor<UploadVideoDetail>? = constructorRef
    return if (localConstructor == null) {
      // The parameter list must match the defaults constructor exactly: three Strings, two longs,
      // the int mask and the marker. For example, JSON with only fileName leaves mask 0xfffffffb,
      // so every field except fileName takes its declared default.
      val constructor = UploadVideoDetail::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(relPath, absPath, fileName, duration, size, mask, null)
    } else {
      localConstructor.newInstance(relPath, absPath, fileName, duration, size, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadVideoDetail?) {
    // Writing null is rejected here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relPath")
    stringAdapter.toJson(writer, value_.relPath)
    writer.name("absPath")
    stringAdapter.toJson(writer, value_.absPath)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("duration")
    // Long values are written as JSON numbers, in the same field order that fromJson accepts in
    // any order.
    longAdapter.toJson(writer, value_.duration)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadVideoDetail)"
}
