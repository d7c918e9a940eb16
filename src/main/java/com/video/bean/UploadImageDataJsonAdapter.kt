/*
 * Converts UploadImageData to and from a JSON object keyed by its five property names. fromJson
 * accepts the fields in any order and records in a bit mask which ones it saw. It then builds the
 * object with the primary constructor or, if any field was absent, with a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes all five fields in a fixed
 * order, through the same child adapters.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UploadImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageData>() {
  /**
   * The indices 0 to 4 that selectName returns follow this order, so the branches in fromJson must
   * match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("relPath", "absPath", "fileName",
      "duration", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relPath")

  private val fileNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<UploadImageData>? = null

  override fun fromJson(reader: JsonReader): UploadImageData {
    var relPath: String? = null
    var absPath: String? = null
    var fileName: String? = null
    var duration: Int? = 0
    var size: Int? = 0
    reader.beginObject()
    // Starts with every bit set, and each property read clears its own bit, so a bit that is still
    // set marks a field missing from the JSON.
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
          // fileName is nullable, so an explicit JSON null is kept and still counts as present.
          fileName = fileNameAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          duration = durationAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("duration", "duration",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // size reuses the Int adapter made for duration, since both properties are Int.
          size = durationAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("size", "size", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values. A repeated known key overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which means all five properties were read.
    if (mask == 0xffffffe0.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return UploadImageData(
          relPath = relPath as String,
          absPath = absPath as String,
          fileName = fileName,
          duration = duration as Int,
          size = size as Int
      )
    }
    val localConstructor: Constructor<UploadImageData>? = constructorRef
    return if (localConstructor == null) {
      // Kotlin's defaults constructor takes the five values plus the mask and a marker. Each set
      // mask bit makes that parameter use its declared default and ignores the null or 0 passed
      // in. Example: if only relPath and size are present, the mask is 0xffffffee, so absPath,
      // fileName and duration take their defaults.
      val constructor = UploadImageData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(relPath, absPath, fileName, duration, size, mask, null)
    } else {
      localConstructor.newInstance(relPath, absPath, fileName, duration, size, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadImageData?) {
    // A null value is refused rather than written as JSON null, so callers must wrap the adapter
    // with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relPath")
    stringAdapter.toJson(writer, value_.relPath)
    writer.name("absPath")
    stringAdapter.toJson(writer, value_.absPath)
    writer.name("fileName")
    fileNameAdapter.toJson(writer, value_.fileName)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("size")
    durationAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadImageData)"
}
