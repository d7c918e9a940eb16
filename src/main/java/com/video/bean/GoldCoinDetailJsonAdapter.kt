/*
 * Converts between JSON objects and GoldCoinDetail values with Moshi's streaming API. fromJson
 * reads the two Int keys and the three String keys, clearing one mask bit for each key it sees. A
 * complete object goes to the plain constructor. Otherwise a defaults constructor, found by
 * reflection and cached after first use, fills absent fields with 0 or an empty string.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GoldCoinDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoldCoinDetail>() {
  /**
   * Index n here is when-branch n and mask bit 1 shl n, so adding a key means updating all three
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operatorType", "amount",
      "usageType", "buyName", "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "operatorType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "usageType")

  @Volatile
  private var constructorRef: Constructor<GoldCoinDetail>? = null

  /**
   * A JSON null for any key throws unexpectedNull; unknown keys are skipped, and a repeated key
   * keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): GoldCoinDetail = reader.run {
    var operatorType: Int? = 0
    var amount: Int? = 0
    var usageType: String? = null
    var buyName: String? = null
    var createTime: String? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          operatorType = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("operatorType",
              "operatorType", this)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          amount = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("amount", "amount",
              this)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          usageType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("usageType",
              "usageType", this)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          buyName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("buyName",
              "buyName", this)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          createTime = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("createTime",
              "createTime", this)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Clearing the five bits 0x1 to 0x10 from -1 gives 0xffffffe0; an object missing only
    // createTime keeps bit 0x10, yields 0xfffffff0 and takes the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All properties were present, call the constructor directly
      GoldCoinDetail(
          operatorType = operatorType as Int,
          amount = amount as Int,
          usageType = usageType as String,
          buyName = buyName as String,
          createTime = createTime as String
      )
    } else {
      // Some properties are missing, let the synthetic defaults constructor fill them in
      val localConstructor: Constructor<GoldCoinDetail> = constructorRef
          ?: GoldCoinDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Absent strings are passed as null and absent ints as 0; the set bits in mask0 make the
      // constructor use the declared defaults instead.
      localConstructor.newInstance(operatorType, amount, usageType, buyName, createTime, mask0,
          null)
    }
  }

  /**
   * Writes all five properties in a fixed order; a null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GoldCoinDetail?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("operatorType")
    intAdapter.toJson(writer, value_.operatorType)
    name("amount")
    intAdapter.toJson(writer, value_.amount)
    name("usageType")
    stringAdapter.toJson(writer, value_.usageType)
    name("buyName")
    stringAdapter.toJson(writer, value_.buyName)
    name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    endObject()
  }

  /**
   * 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "GoldCoinDetail" and 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoldCoinDetail").append(')') }
}
