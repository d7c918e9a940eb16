/*
 * Converts between JSON objects and GoldAll values with Moshi's streaming API. fromJson reads
 * known keys through String, Int and List<PayChannel> adapters. It tracks the eight defaulted
 * properties in an int mask, while payChannels, which has no default, is tracked only by being
 * non-null. After the object closes, payChannels must be present in either branch, and the mask
 * chooses between the plain constructor and a cached reflective defaults constructor.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GoldAllJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoldAll>() {
  /**
   * Indexes 0 to 7 map to mask bits 0 to 7; payChannels at index 8 gets no bit because it has no
   * default.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "paypal", "salesPrice",
      "status", "id", "goldTotal", "extraGoldTotal", "originPrice", "payChannels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "salesPrice")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves an adapter for the PayChannel
   * elements instead of a raw List.
   */
  private val listOfPayChannelAdapter: JsonAdapter<List<PayChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PayChannel::class.java),
      emptySet(), "payChannels")

  @Volatile
  private var constructorRef: Constructor<GoldAll>? = null

  public override fun fromJson(reader: JsonReader): GoldAll = reader.run {
    var name: String? = null
    var paypal: String? = null
    var salesPrice: Int? = 0
    var status: Int? = 0
    var id: Int? = 0
    var goldTotal: Int? = 0
    var extraGoldTotal: Int? = 0
    var originPrice: Int? = 0
    // Stays null until its key is read; still being null after endObject means the key was absent,
    // and Util.missingProperty throws.
    var payChannels: List<PayChannel>? = null
    // Each cleared bit marks a property with a default that was read from the JSON
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name",
              this)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          paypal = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("paypal",
              "paypal", this)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          salesPrice = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("salesPrice",
              "salesPrice", this)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          status = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("status", "status",
              this)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          goldTotal = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("goldTotal",
              "goldTotal", this)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extraGoldTotal = intAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("extraGoldTotal", "extraGoldTotal", this)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          originPrice = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("originPrice",
              "originPrice", this)
          mask0 = mask0 and 0x80.inv()
        }
        // No mask bit is cleared here; a JSON null throws unexpectedNull, while an absent key is
        // caught after endObject.
        8 -> payChannels = listOfPayChannelAdapter.fromJson(this) ?: throw
            Util.unexpectedNull("payChannels", "payChannels", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // The eight defaulted keys own bits 0x01 to 0x80, so having all of them leaves 0xffffff00;
    // with only payChannels present the mask stays -1, and the defaults constructor supplies ""
    // and 0 for the rest.
    if (mask0 == 0xffffff00.toInt()) {
      // All properties with defaults were present, call the constructor directly
      GoldAll(
          name = name as String,
          paypal = paypal as String,
          salesPrice = salesPrice as Int,
          status = status as Int,
          id = id as Int,
          goldTotal = goldTotal as Int,
          extraGoldTotal = extraGoldTotal as Int,
          originPrice = originPrice as Int,
          payChannels = payChannels ?: throw Util.missingProperty("payChannels", "payChannels",
              this)
      )
    } else {
      // Some properties are missing, let the synthetic defaults constructor fill them in
      val localConstructor: Constructor<GoldAll> = constructorRef
          ?: GoldAll::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // payChannels is checked before the call, so a missing list throws instead of being passed
      // as null; mask0 and a null marker are the last two arguments.
      localConstructor.newInstance(name, paypal, salesPrice, status, id, goldTotal,
          extraGoldTotal, originPrice,
          payChannels ?: throw Util.missingProperty("payChannels", "payChannels", this), mask0,
          null)
    }
  }

  /**
   * Every property is written, including empty strings and zeros; a null value throws instead of
   * writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GoldAll?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("name")
    stringAdapter.toJson(writer, value_.name)
    name("paypal")
    stringAdapter.toJson(writer, value_.paypal)
    name("salesPrice")
    intAdapter.toJson(writer, value_.salesPrice)
    name("status")
    intAdapter.toJson(writer, value_.status)
    name("id")
    intAdapter.toJson(writer, value_.id)
    name("goldTotal")
    intAdapter.toJson(writer, value_.goldTotal)
    name("extraGoldTotal")
    intAdapter.toJson(writer, value_.extraGoldTotal)
    name("originPrice")
    intAdapter.toJson(writer, value_.originPrice)
    name("payChannels")
    listOfPayChannelAdapter.toJson(writer, value_.payChannels)
    endObject()
  }

  /**
   * 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "GoldAll" and 1 for ")".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GoldAll").append(')') }
}
