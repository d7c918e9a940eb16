/*
 * Converts VideoCategoryGroup to and from JSON with Moshi. fromJson records which fields appeared
 * in a bitmask. It then calls the constructor directly when both fields are present, or else calls
 * a default-arguments constructor that it looks up once by reflection and caches.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoCategoryGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideoCategoryGroup>() {
  /**
   * The order here fixes what selectName returns: 0 for filterVideoCategoryAll, 1 for
   * videoCategoryAll, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filterVideoCategoryAll",
      "videoCategoryAll")

  /**
   * Both fields share the type List<VideoCategoryAll>, so one adapter serves both.
   */
  private val listOfVideoCategoryAllAdapter: JsonAdapter<List<VideoCategoryAll>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoCategoryAll::class.java), emptySet(),
      "filterVideoCategoryAll")

  @Volatile
  private var constructorRef: Constructor<VideoCategoryGroup>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VideoCategoryGroup").append(')') }

  public override fun fromJson(reader: JsonReader): VideoCategoryGroup {
    var filterVideoCategoryAll: List<VideoCategoryAll>? = null
    var videoCategoryAll: List<VideoCategoryAll>? = null
    // Starts all-ones; bit 0 stands for filterVideoCategoryAll and bit 1 for videoCategoryAll, and
    // a bit stays set while its field is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filterVideoCategoryAll = listOfVideoCategoryAllAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filterVideoCategoryAll", "filterVideoCategoryAll", reader)
          // Clears bit 0; an explicit JSON null throws before reaching this line instead of
          // falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          videoCategoryAll = listOfVideoCategoryAllAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("videoCategoryAll", "videoCategoryAll", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits are cleared only when both fields were read; for example, a payload with only
    // videoCategoryAll leaves 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      VideoCategoryGroup(
        filterVideoCategoryAll = filterVideoCategoryAll as List<VideoCategoryAll>,
        videoCategoryAll = videoCategoryAll as List<VideoCategoryAll>
      )
    } else {
      // Some parameters are absent, invoke the ctor reflectively so optionals are populated
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoCategoryGroup> = this.constructorRef ?:
          VideoCategoryGroup::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored in the volatile field so later calls skip the lookup; two racing first calls
          // would both store the same constructor.
          this.constructorRef = it }
      // Set bits in the mask make the constructor use defaults for those fields; the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          filterVideoCategoryAll,
          videoCategoryAll,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VideoCategoryGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filterVideoCategoryAll")
    listOfVideoCategoryAllAdapter.toJson(writer, value_.filterVideoCategoryAll)
    writer.name("videoCategoryAll")
    listOfVideoCategoryAllAdapter.toJson(writer, value_.videoCategoryAll)
    writer.endObject()
  }
}
