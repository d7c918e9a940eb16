/*
 * Converts SystemConfigData to and from JSON with Moshi, handing the notice and contact objects to
 * their own adapters from the same Moshi instance. fromJson tracks which of the three keys arrived
 * in mask0. It builds the object directly when all three did, and otherwise calls the cached
 * defaults constructor so missing parts get their declared defaults.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SystemConfigDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemConfigData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("bulletinBoard", "configSystemNoticeVO", "contactInfoVO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "bulletinBoard")

  private val noticeAdapter: JsonAdapter<SystemNotice> = moshi.adapter<SystemNotice>(SystemNotice::class.java,
      emptySet(), "configSystemNoticeVO")

  private val contactInfoAdapter: JsonAdapter<ContactInfoVO> = moshi.adapter<ContactInfoVO>(ContactInfoVO::class.java,
      emptySet(), "contactInfoVO")

  @Volatile
  private var constructorRef: Constructor<SystemConfigData>? = null

  override fun fromJson(reader: JsonReader): SystemConfigData {
    var bulletinBoard: String? = null
    var configSystemNotice: SystemNotice? = null
    var contactInfo: ContactInfoVO? = null
    // Bits 0, 1 and 2 stand for bulletinBoard, configSystemNoticeVO and contactInfoVO; reading a
    // key clears its bit, while a JSON null for any of them throws.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bulletinBoard = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bulletinBoard", "bulletinBoard", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          configSystemNotice = noticeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("configSystemNoticeVO", "configSystemNoticeVO", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          contactInfo = contactInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contactInfoVO", "contactInfoVO", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys leaves -1 with its low three bits cleared, 0xFFFFFFF8, so every local
    // is non-null here.
    if (mask0 == 0xFFFFFFF8.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return SystemConfigData(
            bulletinBoard = bulletinBoard!!,
            configSystemNoticeVO = configSystemNotice!!,
            contactInfoVO = contactInfo!!
        )
    } else {
      // The signature is the three property types, the Int mask and the marker; after the first
      // lookup the cached constructorRef is reused.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SystemConfigData> = this.constructorRef ?:
          SystemConfigData::class.java.getDeclaredConstructor(String::class.java,
          SystemNotice::class.java, ContactInfoVO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only bulletinBoard present, mask0 is 0xFFFFFFFE, so the notice and contact
      // info come from the SystemNotice() and ContactInfoVO() defaults declared in
      // SystemConfigData.
      return localConstructor.newInstance(
          bulletinBoard,
          configSystemNotice,
          contactInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SystemConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, with the notice and contact objects nested through their
    // adapters.
    writer.beginObject()
    writer.name("bulletinBoard")
    stringAdapter.toJson(writer, value_.bulletinBoard)
    writer.name("configSystemNoticeVO")
    noticeAdapter.toJson(writer, value_.configSystemNoticeVO)
    writer.name("contactInfoVO")
    contactInfoAdapter.toJson(writer, value_.contactInfoVO)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SystemConfigData)"
}
