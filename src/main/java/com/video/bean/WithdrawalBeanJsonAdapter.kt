/*
 * Maps WithdrawalBean to and from a JSON object with Moshi. fromJson keeps one local per
 * constructor field, starting at the constructor default, and walks the object's keys. It stores
 * each recognised value through the shared adapter for its type, then calls the constructor once
 * the object is closed. toJson writes the eighteen constructor fields in table order. The computed
 * getters such as status, displayStatus and orderNo are neither written nor read. The option table
 * and the when indexes must keep the same order.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawalBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WithdrawalBean>() {
  /**
   * selectName returns a key's position in this list, so "serviceCharge" is 8 and "approveStatus"
   * is 12. A key such as "status" is not listed, so it returns -1 and is skipped, even though the
   * bean has a getter by that name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNumber", "userId",
      "withdrawalMethod", "account", "accountName", "amount", "approveReason", "serviceCharge",
      "arrivalAmount", "complaintAmount", "feeFix", "approveStatus", "createTime", "createBy",
      "updateTime", "statusCn", "title")

  /**
   * This adapter is shared by all seven Long fields: id, userId, withdrawalMethod, amount,
   * arrivalAmount, complaintAmount and feeFix.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This adapter is reused for all nine String fields, from orderNumber through title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderNumber")

  /**
   * serviceCharge is the only Double field, so it alone may hold a fraction such as 1.5, while
   * amount and arrivalAmount are whole Longs.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "serviceCharge")

  /**
   * approveStatus is the only Int field, and its value later selects the text that
   * getDisplayStatus returns.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "approveStatus")

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawalBean)"

  override fun fromJson(reader: JsonReader): WithdrawalBean {
    // These start values mirror the constructor's, so an absent key keeps 0, 0.0 or "". For
    // example, {"amount":100,"approveStatus":3} gives amount 100 and status 3 with empty
    // approveReason and statusCn, so getDisplayStatus returns the empty statusCn.
    var id: Long = 0L
    var orderNumber: String = ""
    var userId: Long = 0L
    var withdrawalMethod: Long = 0L
    var account: String = ""
    var accountName: String = ""
    var amount: Long = 0L
    var approveReason: String = ""
    var serviceCharge: Double = 0.0
    var arrivalAmount: Long = 0L
    var complaintAmount: Long = 0L
    var feeFix: Long = 0L
    var approveStatus: Int = 0
    var createTime: String = ""
    var createBy: String = ""
    var updateTime: String = ""
    var statusCn: String = ""
    var title: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null raises the exception from unexpectedNull instead of
        // falling back to the default. A repeated key keeps the last value read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "orderNumber", reader)
        2 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        3 -> withdrawalMethod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdrawalMethod",
            "withdrawalMethod", reader)
        4 -> account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
            "account", reader)
        5 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName",
            "accountName", reader)
        6 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        7 -> approveReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approveReason",
            "approveReason", reader)
        8 -> serviceCharge = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCharge",
            "serviceCharge", reader)
        9 -> arrivalAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrivalAmount",
            "arrivalAmount", reader)
        10 -> complaintAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaintAmount",
            "complaintAmount", reader)
        11 -> feeFix = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeFix", "feeFix",
            reader)
        12 -> approveStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approveStatus",
            "approveStatus", reader)
        13 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        14 -> createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
            "createBy", reader)
        15 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "updateTime", reader)
        16 -> statusCn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCn",
            "statusCn", reader)
        17 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects and arrays included, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WithdrawalBean(
      id = id.toLong(),
      orderNumber = orderNumber,
      userId = userId.toLong(),
      withdrawalMethod = withdrawalMethod.toLong(),
      account = account,
      accountName = accountName,
      amount = amount.toLong(),
      approveReason = approveReason,
      serviceCharge = serviceCharge.toDouble(),
      arrivalAmount = arrivalAmount.toLong(),
      complaintAmount = complaintAmount.toLong(),
      feeFix = feeFix.toLong(),
      approveStatus = approveStatus,
      createTime = createTime,
      createBy = createBy,
      updateTime = updateTime,
      statusCn = statusCn,
      title = title
    )
  }

  /**
   * A null value is rejected with NullPointerException; nullable positions need a wrapping
   * adapter, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: WithdrawalBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it holds its default, so the output always has all eighteen
    // keys in option-table order.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id.toLong())
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId.toLong())
    writer.name("withdrawalMethod")
    longAdapter.toJson(writer, value_.withdrawalMethod.toLong())
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("accountName")
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount.toLong())
    writer.name("approveReason")
    stringAdapter.toJson(writer, value_.approveReason)
    writer.name("serviceCharge")
    doubleAdapter.toJson(writer, value_.serviceCharge.toDouble())
    writer.name("arrivalAmount")
    longAdapter.toJson(writer, value_.arrivalAmount.toLong())
    writer.name("complaintAmount")
    longAdapter.toJson(writer, value_.complaintAmount.toLong())
    writer.name("feeFix")
    longAdapter.toJson(writer, value_.feeFix.toLong())
    writer.name("approveStatus")
    intAdapter.toJson(writer, value_.approveStatus)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("createBy")
    stringAdapter.toJson(writer, value_.createBy)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("statusCn")
    stringAdapter.toJson(writer, value_.statusCn)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
