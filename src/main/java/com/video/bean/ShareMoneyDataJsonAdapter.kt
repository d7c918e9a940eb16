/*
 * Converts ShareMoneyData to and from a JSON object with Moshi. fromJson reads keys in any order
 * through the options table and hands each value to a Long, Int, String or List<String> adapter.
 * It records which of the sixteen keys appeared by clearing bits in mask0. When every key was seen
 * it calls the primary constructor directly; otherwise it reflectively calls the constructor that
 * takes the mask, so absent properties get their declared defaults. toJson writes all sixteen
 * properties in a fixed order, and the only state kept between calls is the cached reflective
 * constructor.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShareMoneyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareMoneyData>() {
  /**
   * The position of each name here is the value selectName returns, and that same index picks both
   * the when branch and the mask bit to clear, so reordering names means renumbering branches and
   * masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "inviteCode", "contactAccount", "contactLink", "uid", "amount", "freezeAmount", "freezeDay",
      "rebateAmount", "inviteCount", "inviteCountToDay", "totalRecharge", "rechargeCount",
      "withdrawMin", "link", "rebate")

  /**
   * This Long adapter serves both userId and uid.
   */
  private val userIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  /**
   * One String adapter reads and writes inviteCode, contactAccount and contactLink alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "inviteCode")

  /**
   * One Int adapter is shared by all ten Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "link")

  @Volatile
  private var constructorRef: Constructor<ShareMoneyData>? = null

  override fun fromJson(reader: JsonReader): ShareMoneyData {
    var userId: Long = 0L
    var inviteCode: String? = null
    var contactAccount: String? = null
    var contactLink: String? = null
    var uid: Long = 0L
    var amount: Int = 0
    var freezeAmount: Int = 0
    var freezeDay: Int = 0
    var rebateAmount: Int = 0
    var inviteCount: Int = 0
    var inviteCountToDay: Int = 0
    var totalRecharge: Int = 0
    var rechargeCount: Int = 0
    var withdrawMin: Int = 0
    var link: List<String>? = null
    var rebate: Int = 0
    // All bits start set, and each key read clears its own bit, from bit 0 for userId up to bit 15
    // for rebate; a bit still set tells the defaults constructor to ignore the placeholder 0 or
    // null passed for that parameter and use its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
      // not change.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws the exception from Util.unexpectedNull rather than
          // falling back, because only an absent key gets the default.
          userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          // 0xFFFFFFFE has every bit but bit 0, so this clears only userId's bit; each mask below
          // moves the cleared bit one place left per index.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          inviteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode",
              "inviteCode", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          contactAccount = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contactAccount", "contactAccount", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          contactLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactLink",
              "contactLink", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          uid = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          freezeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freezeAmount",
              "freezeAmount", reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          freezeDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freezeDay",
              "freezeDay", reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          rebateAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebateAmount",
              "rebateAmount", reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          inviteCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCount",
              "inviteCount", reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          inviteCountToDay = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("inviteCountToDay", "inviteCountToDay", reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          totalRecharge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecharge",
              "totalRecharge", reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          rechargeCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rechargeCount", "rechargeCount", reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          withdrawMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdrawMin",
              "withdrawMin", reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          link = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
              reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          rebate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebate", "rebate",
              reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        -1 -> {
          // Names outside options are dropped together with their values, so extra fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all sixteen keys present, bits 0 through 15 are cleared and only the upper sixteen
    // remain, giving 0xFFFF0000; every nullable local was then assigned, so the !! checks cannot
    // fail.
    if (mask0 == 0xFFFF0000.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return ShareMoneyData(
            userId = userId,
            inviteCode = inviteCode!!,
            contactAccount = contactAccount!!,
            contactLink = contactLink!!,
            uid = uid,
            amount = amount,
            freezeAmount = freezeAmount,
            freezeDay = freezeDay,
            rebateAmount = rebateAmount,
            inviteCount = inviteCount,
            inviteCountToDay = inviteCountToDay,
            totalRecharge = totalRecharge,
            rechargeCount = rechargeCount,
            withdrawMin = withdrawMin,
            link = link!!,
            rebate = rebate
        )
    } else {
      // The signature is the sixteen property types followed by an Int mask and the marker class;
      // it must match ShareMoneyData's parameter order exactly or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShareMoneyData> = this.constructorRef ?:
          ShareMoneyData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only userId and amount arrive, mask0 is 0xFFFFFFDE, so those two take the read
      // values and the other fourteen take defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          userId,
          inviteCode,
          contactAccount,
          contactLink,
          uid,
          amount,
          freezeAmount,
          freezeDay,
          rebateAmount,
          inviteCount,
          inviteCountToDay,
          totalRecharge,
          rechargeCount,
          withdrawMin,
          link,
          rebate,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, defaults included, so output always carries all sixteen keys; a
   * null value throws, and callers needing JSON null wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ShareMoneyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("inviteCode")
    stringAdapter.toJson(writer, value_.inviteCode)
    writer.name("contactAccount")
    stringAdapter.toJson(writer, value_.contactAccount)
    writer.name("contactLink")
    stringAdapter.toJson(writer, value_.contactLink)
    writer.name("uid")
    userIdAdapter.toJson(writer, value_.uid)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("freezeAmount")
    intAdapter.toJson(writer, value_.freezeAmount)
    writer.name("freezeDay")
    intAdapter.toJson(writer, value_.freezeDay)
    writer.name("rebateAmount")
    intAdapter.toJson(writer, value_.rebateAmount)
    writer.name("inviteCount")
    intAdapter.toJson(writer, value_.inviteCount)
    writer.name("inviteCountToDay")
    intAdapter.toJson(writer, value_.inviteCountToDay)
    writer.name("totalRecharge")
    intAdapter.toJson(writer, value_.totalRecharge)
    writer.name("rechargeCount")
    intAdapter.toJson(writer, value_.rechargeCount)
    writer.name("withdrawMin")
    intAdapter.toJson(writer, value_.withdrawMin)
    writer.name("link")
    stringListAdapter.toJson(writer, value_.link)
    writer.name("rebate")
    intAdapter.toJson(writer, value_.rebate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShareMoneyData)"
}
