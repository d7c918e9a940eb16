/*
 * Reads and writes VipConfigurationUpgradeInfo, where all four properties have constructor
 * defaults. fromJson clears one bit in a mask for each key it finds. When all four keys are
 * present, it calls the normal constructor. Otherwise it calls the defaults constructor through
 * reflection, caches it, and passes the mask so that absent keys take their defaults. toJson
 * always writes all four properties.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class VipConfigurationUpgradeInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VipConfigurationUpgradeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("purchasedVip", "canUpgrade",
      "upgradeVipVoList", "currentVip")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "purchasedVip")

  private val listOfVipConfigurationAdapter: JsonAdapter<List<VipConfiguration>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VipConfiguration::class.java),
      emptySet(), "upgradeVipVoList")

  /**
   * The adapter is typed as nullable, so a JSON null for currentVip is accepted and the key is
   * still marked as present.
   */
  private val vipConfigurationAdapter: JsonAdapter<VipConfiguration?> =
      moshi.adapter(VipConfiguration::class.java, emptySet(), "currentVip")

  @Volatile
  private var constructorRef: Constructor<VipConfigurationUpgradeInfo>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VipConfigurationUpgradeInfo").append(')') }

  public override fun fromJson(reader: JsonReader): VipConfigurationUpgradeInfo {
    // These initial false values are only placeholders. Whether they or the constructor defaults
    // are used depends on mask0.
    var purchasedVip: Boolean? = false
    var canUpgrade: Boolean? = false
    var upgradeVipVoList: List<VipConfiguration>? = null
    var currentVip: VipConfiguration? = null
    // mask0 starts with every bit set. Bit 0 stands for purchasedVip, bit 1 for canUpgrade, bit 2
    // for upgradeVipVoList and bit 3 for currentVip. A bit that is still set means "use the
    // default".
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          purchasedVip = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("purchasedVip", "purchasedVip", reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          canUpgrade = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canUpgrade", "canUpgrade", reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          upgradeVipVoList = listOfVipConfigurationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("upgradeVipVoList", "upgradeVipVoList", reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          currentVip = vipConfigurationAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when all four low bits were cleared, meaning every key
    // appeared. For example, JSON with only "canUpgrade" leaves the mask at 0xfffffffd, which
    // takes the else branch.
    if (`mask0` == 0xfffffff0.toInt()) {
      return VipConfigurationUpgradeInfo(
        purchasedVip = purchasedVip!!,
        canUpgrade = canUpgrade!!,
        upgradeVipVoList = upgradeVipVoList as List<VipConfiguration>,
        currentVip = currentVip,
      )
    } else {
      // The looked-up signature is the four properties, then the Int mask, then a marker
      // parameter, which receives null. With mask 0xfffffffd, only canUpgrade comes from the JSON,
      // and the other three take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: VipConfigurationUpgradeInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, VipConfiguration::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          purchasedVip,
          canUpgrade,
          upgradeVipVoList,
          currentVip,
          `mask0`,
          null
      )
    }
  }

  /**
   * Absent keys are not remembered. Default values are written out just like values that came from
   * the JSON.
   */
  public override fun toJson(writer: JsonWriter, value_: VipConfigurationUpgradeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchasedVip")
    booleanAdapter.toJson(writer, value_.purchasedVip)
    writer.name("canUpgrade")
    booleanAdapter.toJson(writer, value_.canUpgrade)
    writer.name("upgradeVipVoList")
    listOfVipConfigurationAdapter.toJson(writer, value_.upgradeVipVoList)
    writer.name("currentVip")
    vipConfigurationAdapter.toJson(writer, value_.currentVip)
    writer.endObject()
  }
}
