/*
 * Converts between JSON objects and GameUserInfo values using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and reads its value through a shared
 * per-type adapter. It clears one bit of an int mask for each key it finds. After the object
 * closes, a fully cleared mask calls the ordinary constructor; otherwise the synthetic defaults
 * constructor is found by reflection, cached in constructorRef and passed the mask. toJson writes
 * the same thirteen names, so its output reads back through fromJson.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GameUserInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameUserInfo>() {
  /**
   * Position in this list is the index selectName returns, and it must stay aligned with the when
   * branches and mask bits: index n clears bit 1 shl n, so "updatedTime" at index 12 clears
   * 0x1000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "uid", "coin",
      "withdrawalCondition", "awardVipStatus", "withdrawAmount", "rechargeAmount", "keWithdraw",
      "awardRecharge", "awardVipName", "createdTime", "updatedTime")

  /**
   * One Long adapter serves all ten Long properties; "id" is only the property name Moshi reports
   * if the adapter lookup fails.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "coin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "awardVipName")

  @Volatile
  private var constructorRef: Constructor<GameUserInfo>? = null

  /**
   * Reads exactly one JSON object: a JSON null for any known key throws, a repeated key keeps its
   * last value and its bit stays cleared, and keys not in options are skipped.
   */
  public override fun fromJson(reader: JsonReader): GameUserInfo = reader.run {
    // These starting values only fill parameter slots; an absent key leaves its mask bit set, so
    // the defaults constructor ignores the slot.
    var id: Long? = 0L
    var userId: Long? = 0L
    var uid: Long? = 0L
    var coin: Double? = 0.0
    var withdrawalCondition: Long? = 0L
    var awardVipStatus: Long? = 0L
    var withdrawAmount: Long? = 0L
    var rechargeAmount: Long? = 0L
    var keWithdraw: Long? = 0L
    var awardRecharge: Long? = 0L
    var awardVipName: String? = null
    var createdTime: String? = null
    var updatedTime: String? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // Bit 0 belongs to id; the Elvis throw rejects an explicit JSON null even though the
          // local is nullable.
          id = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          userId = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("userId", "userId",
              this)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          uid = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("uid", "uid",
              this)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          coin = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("coin", "coin",
              this)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          withdrawalCondition = longAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("withdrawalCondition", "withdrawalCondition", this)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          awardVipStatus = longAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("awardVipStatus", "awardVipStatus", this)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          withdrawAmount = longAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("withdrawAmount", "withdrawAmount", this)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          rechargeAmount = longAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("rechargeAmount", "rechargeAmount", this)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          keWithdraw = longAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("keWithdraw", "keWithdraw", this)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          awardRecharge = longAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("awardRecharge", "awardRecharge", this)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          awardVipName = stringAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("awardVipName", "awardVipName", this)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          createdTime = stringAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("createdTime", "createdTime", this)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          updatedTime = stringAdapter.fromJson(this) ?: throw
              Util.unexpectedNull("updatedTime", "updatedTime", this)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // selectName returned -1 without consuming the unknown name, so the name is skipped
          // first and then its whole value, however deeply nested.
          skipValue()
        }
      }
    }
    endObject()
    // Thirteen keys own bits 0 through 12, so clearing them all from -1 leaves 0xffffe000, and
    // each cleared bit guarantees its cast below succeeds; if only coin is missing, bit 3 stays
    // set, the mask is 0xffffe008, and the reflective branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All properties were present, call the constructor directly
      GameUserInfo(
          id = id as Long,
          userId = userId as Long,
          uid = uid as Long,
          coin = coin as Double,
          withdrawalCondition = withdrawalCondition as Long,
          awardVipStatus = awardVipStatus as Long,
          withdrawAmount = withdrawAmount as Long,
          rechargeAmount = rechargeAmount as Long,
          keWithdraw = keWithdraw as Long,
          awardRecharge = awardRecharge as Long,
          awardVipName = awardVipName as String,
          createdTime = createdTime as String,
          updatedTime = updatedTime as String
      )
    } else {
      // Some properties are missing, let the synthetic defaults constructor fill them in
      val localConstructor: Constructor<GameUserInfo> = constructorRef
          ?: GameUserInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The arguments follow the parameter types passed to getDeclaredConstructor, then the mask
      // whose set bits select defaults, then null for the marker; any mismatch in order breaks the
      // lookup or the call.
      localConstructor.newInstance(id, userId, uid, coin, withdrawalCondition, awardVipStatus,
          withdrawAmount, rechargeAmount, keWithdraw, awardRecharge, awardVipName, createdTime,
          updatedTime, mask0, null)
    }
  }

  /**
   * Writes all thirteen properties in a fixed order; a null value throws, so nullable use needs
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: GameUserInfo?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    longAdapter.toJson(writer, value_.id)
    name("userId")
    longAdapter.toJson(writer, value_.userId)
    name("uid")
    longAdapter.toJson(writer, value_.uid)
    name("coin")
    doubleAdapter.toJson(writer, value_.coin)
    name("withdrawalCondition")
    longAdapter.toJson(writer, value_.withdrawalCondition)
    name("awardVipStatus")
    longAdapter.toJson(writer, value_.awardVipStatus)
    name("withdrawAmount")
    longAdapter.toJson(writer, value_.withdrawAmount)
    name("rechargeAmount")
    longAdapter.toJson(writer, value_.rechargeAmount)
    name("keWithdraw")
    longAdapter.toJson(writer, value_.keWithdraw)
    name("awardRecharge")
    longAdapter.toJson(writer, value_.awardRecharge)
    name("awardVipName")
    stringAdapter.toJson(writer, value_.awardVipName)
    name("createdTime")
    stringAdapter.toJson(writer, value_.createdTime)
    name("updatedTime")
    stringAdapter.toJson(writer, value_.updatedTime)
    endObject()
  }

  /**
   * A capacity of 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "GameUserInfo" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GameUserInfo").append(')') }
}
