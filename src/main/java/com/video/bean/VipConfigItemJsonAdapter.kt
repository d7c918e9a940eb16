/*
 * Converts VipConfigItem objects to and from JSON with Moshi. The Int, String, Long and
 * List<PayChannel> adapters are built once from the Moshi passed in, and both fromJson and toJson
 * send each property through the matching one. Reading matches each JSON name to an index in a
 * fixed table and stores the value in a nullable local. The item is built only after the whole
 * object has been read, and all sixteen properties must be present and non-null. Writing emits all
 * sixteen properties in that same fixed order.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VipConfigItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VipConfigItem>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so the when
   * branches must follow the same order. For example, "validityDays" sits at index 10, and branch
   * 10 reads it with longAdapter. Reordering only this list would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "level",
      "name",
      "description",
      "levelImageUrl",
      "originalPrice",
      "clothingCount",
      "pictureFaceSwapCount",
      "videoFaceSwapCount",
      "currentPrice",
      "validityDays",
      "sort",
      "status",
      "createdTime",
      "updatedTime",
      "payChannels")

  /**
   * One Int adapter serves all nine Int properties: id, level, the two prices, the three counts,
   * sort and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * validityDays is the only Long property, so a day count above Int.MAX_VALUE still reads without
   * overflow.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "validityDays")

  /**
   * The parameterized type keeps PayChannel as the element type, so each list element is read and
   * written by the PayChannel adapter from the same Moshi.
   */
  private val listAdapter: JsonAdapter<List<PayChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PayChannel::class.java),
      emptySet(), "payChannels")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VipConfigItem").append(')') }

  public override fun fromJson(reader: JsonReader): VipConfigItem {
    // Every local starts as null, meaning "not seen yet". No property has a default, so a null
    // left after the loop means the key was absent.
    var id: Int? = null
    var level: Int? = null
    var name: String? = null
    var description: String? = null
    var levelImageUrl: String? = null
    var originalPrice: Int? = null
    var clothingCount: Int? = null
    var pictureFaceSwapCount: Int? = null
    var videoFaceSwapCount: Int? = null
    var currentPrice: Int? = null
    var validityDays: Long? = null
    var sort: Int? = null
    var status: Int? = null
    var createdTime: String? = null
    var updatedTime: String? = null
    var payChannels: List<PayChannel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once. An absent key is reported later by
        // missingProperty. If a key appears twice, the later value overwrites the earlier one.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> levelImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("levelImageUrl", "levelImageUrl", reader)
        5 -> originalPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("originalPrice", "originalPrice", reader)
        6 -> clothingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clothingCount", "clothingCount", reader)
        7 -> pictureFaceSwapCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pictureFaceSwapCount", "pictureFaceSwapCount", reader)
        8 -> videoFaceSwapCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoFaceSwapCount", "videoFaceSwapCount", reader)
        9 -> currentPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPrice", "currentPrice", reader)
        10 -> validityDays = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validityDays", "validityDays", reader)
        11 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        12 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        13 -> createdTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdTime", "createdTime", reader)
        14 -> updatedTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
        15 -> payChannels = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payChannels", "payChannels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be skipped so the reader stops at the next name.
          // Extra fields in the JSON are therefore ignored and do not cause an error.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any check for missing properties, so the reader is
    // already past this object when an error is thrown.
    reader.endObject()
    // Each non-null assertion runs in argument order, so the first absent key in that order is the
    // one reported. For example, JSON with no "payChannels" key fails with
    // missingProperty("payChannels") even though every other field is valid.
    return VipConfigItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        levelImageUrl = levelImageUrl ?: throw Util.missingProperty("levelImageUrl",
            "levelImageUrl", reader),
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice",
            "originalPrice", reader),
        clothingCount = clothingCount ?: throw Util.missingProperty("clothingCount",
            "clothingCount", reader),
        pictureFaceSwapCount = pictureFaceSwapCount ?:
            throw Util.missingProperty("pictureFaceSwapCount", "pictureFaceSwapCount", reader),
        videoFaceSwapCount = videoFaceSwapCount ?:
            throw Util.missingProperty("videoFaceSwapCount", "videoFaceSwapCount", reader),
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
            reader),
        validityDays = validityDays ?: throw Util.missingProperty("validityDays", "validityDays",
            reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        createdTime = createdTime ?: throw Util.missingProperty("createdTime", "createdTime", reader),
        updatedTime = updatedTime ?: throw Util.missingProperty("updatedTime", "updatedTime",
            reader),
        payChannels = payChannels ?: throw Util.missingProperty("payChannels", "payChannels",
            reader),
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. A caller that needs nulls must wrap
   * this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VipConfigItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in the same order as the options table. The nested payChannels list is
    // written element by element through listAdapter.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("levelImageUrl")
    stringAdapter.toJson(writer, value_.levelImageUrl)
    writer.name("originalPrice")
    intAdapter.toJson(writer, value_.originalPrice)
    writer.name("clothingCount")
    intAdapter.toJson(writer, value_.clothingCount)
    writer.name("pictureFaceSwapCount")
    intAdapter.toJson(writer, value_.pictureFaceSwapCount)
    writer.name("videoFaceSwapCount")
    intAdapter.toJson(writer, value_.videoFaceSwapCount)
    writer.name("currentPrice")
    intAdapter.toJson(writer, value_.currentPrice)
    writer.name("validityDays")
    longAdapter.toJson(writer, value_.validityDays)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("createdTime")
    stringAdapter.toJson(writer, value_.createdTime)
    writer.name("updatedTime")
    stringAdapter.toJson(writer, value_.updatedTime)
    writer.name("payChannels")
    listAdapter.toJson(writer, value_.payChannels)
    writer.endObject()
  }
}
