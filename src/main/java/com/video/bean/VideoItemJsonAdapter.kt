/*
 * Converts VideoItem to and from JSON with Moshi. fromJson reads up to four fields and tracks only
 * the two constructor parameters in a bitmask, which picks either a direct or a reflective
 * constructor call. Afterwards it assigns postId and chargeAmount onto the built object, but only
 * when they were present. toJson writes all four fields in order.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.video.business.videoDetail.PlayInfo
import java.lang.reflect.Constructor

public class VideoItemJsonAdapter(moshi: Moshi) : JsonAdapter<VideoItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "playInfo", "postId",
      "chargeAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "sort")

  private val playInfoAdapter: JsonAdapter<PlayInfo> = moshi.adapter(PlayInfo::class.java, emptySet(),
      "playInfo")

  /**
   * Serves both postId and chargeAmount, which share the long type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "postId")

  @Volatile
  private var constructorRef: Constructor<VideoItem>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoItem").append(')') }

  public override fun fromJson(reader: JsonReader): VideoItem {
    // If sort is absent, this 0 reaches the reflective constructor with bit 0 still set, so the
    // constructor's own default is used instead.
    var sort: Int? = 0
    var playInfo: PlayInfo? = null
    // These stay null when missing and have no mask bits, because they are properties rather than
    // constructor parameters.
    var postId: Long? = null
    var chargeAmount: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sort = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sort", "sort", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike the other fields, a JSON null is accepted here and still clears bit 1, counting
          // as present.
          playInfo = playInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          postId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("postId", "postId", reader)
        }
        3 -> {
          chargeAmount = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 and 1 matter; for example, JSON holding just postId leaves the mask at -1 and
    // goes reflective.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      VideoItem(
        sort = sort!!,
        playInfo = playInfo
      ).apply {
        // The elvis keeps the property's initial value when the key was missing, so JSON without
        // postId leaves 0L.
        this.postId = postId ?: this.postId
        this.chargeAmount = chargeAmount ?: this.chargeAmount
      }
    } else {
      // Some parameters are absent, invoke the ctor reflectively so optionals are populated
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoItem> = this.constructorRef ?:
          VideoItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              PlayInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so reflection runs only on the first call that needs it for this adapter.
          this.constructorRef = it }
      // Arguments follow declaration order, then the mask and a null marker for the
      // default-arguments constructor.
      localConstructor.newInstance(
          sort,
          playInfo,
          mask0,
          null
      ).apply {
        this.postId = postId ?: this.postId
        this.chargeAmount = chargeAmount ?: this.chargeAmount
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VideoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("playInfo")
    playInfoAdapter.toJson(writer, value_.playInfo)
    writer.name("postId")
    longAdapter.toJson(writer, value_.postId)
    writer.name("chargeAmount")
    longAdapter.toJson(writer, value_.chargeAmount)
    writer.endObject()
  }
}
