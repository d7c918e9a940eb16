/*
 * Converts WithdrawMethodsItem to and from a JSON object with Moshi. fromJson keeps one local per
 * field, starting at the constructor default. It matches each key against the name table, reads
 * the value through the shared adapter for its type, and builds the item after the object closes.
 * toJson writes all seven fields back under the same names.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawMethodsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WithdrawMethodsItem>() {
  /**
   * A key's position in this list is the index selectName returns, so "type" goes to branch 3.
   * Reordering names without renumbering the when branches would route values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon", "type",
      "status", "isRecommend", "sort")

  /**
   * One adapter per value type is shared by every field of that type, so id, status and
   * isRecommend all use this one.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawMethodsItem)"

  override fun fromJson(reader: JsonReader): WithdrawMethodsItem {
    // These start values equal the constructor defaults, so a key missing from the JSON keeps 0 or
    // an empty string. For example, {"id":5} yields id 5 with every other field at its default.
    var id: Long = 0L
    var name: String = ""
    var icon: String = ""
    var type: Int = 0
    var status: Long = 0L
    var isRecommend: Long = 0L
    var sort: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is not treated as absent: unexpectedNull builds an exception
        // naming the field. If a key repeats, the later value overwrites the earlier.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
            "icon", reader)
        3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        4 -> status = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        5 -> isRecommend = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommend",
            "isRecommend", reader)
        6 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
            "sort", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WithdrawMethodsItem(
      id = id.toLong(),
      name = name,
      icon = icon,
      type = type,
      status = status.toLong(),
      isRecommend = isRecommend.toLong(),
      sort = sort
    )
  }

  override fun toJson(writer: JsonWriter, value_: WithdrawMethodsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id.toLong())
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("status")
    longAdapter.toJson(writer, value_.status.toLong())
    writer.name("isRecommend")
    longAdapter.toJson(writer, value_.isRecommend.toLong())
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
