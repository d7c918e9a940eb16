/*
 * Converts ComicImage to and from JSON with Moshi. fromJson matches names through options, parses
 * each value with a shared per-type adapter, rejects nulls, and clears one mask bit for each field
 * read. If all five fields were seen, it calls the constructor directly; otherwise the reflected
 * defaults constructor fills in the missing ones. toJson writes all five fields in declaration
 * order.
 */
package com.video.business.discovery.norveVo.beans


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import com.video.bean.ImgInfo

import java.lang.reflect.Constructor

class ComicImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComicImage>() {
  /**
   * The positions here are the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "comicId", "catalogId",
      "imageVO", "isLocked")

  /**
   * One Long adapter serves id, comicId and catalogId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLocked")

  private val imgInfoAdapter: JsonAdapter<ImgInfo> = moshi.adapter(ImgInfo::class.java, emptySet(),
      "imageVO")

  /**
   * Cached after the first reflective lookup; volatile so that other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ComicImage>? = null

  override fun fromJson(reader: JsonReader): ComicImage {
    var id: Long? = 0
    var comicId: Long? = 0
    var catalogId: Long? = 0
    var imageVO: ImgInfo? = null
    var isLocked: Boolean? = false
    // Starts with all bits set, and field n clears bit n. For example, catalogId at index 2 clears
    // 0x4, leaving mask 0xFFFFFFFB if only that field is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the adapter yields null, unexpectedNull throws instead of falling back to the
          // default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          comicId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comicId", "comicId",
              reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          catalogId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalogId",
              "catalogId", reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          imageVO = imgInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageVO",
              "imageVO", reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked",
              "isLocked", reader)
          mask = mask and (0xffffffef).toInt()
        }
      }
    }
    reader.endObject()
    // -32 is 0xFFFFFFE0: bits 0-4 cleared, meaning all five fields were present.
    return if (mask == -32) {
      // All parameters are non-null, so we can construct the object.
      ComicImage(
          id = id!!,
          comicId = comicId!!,
          catalogId = catalogId!!,
          imageVO = imageVO as ImgInfo,
          isLocked = isLocked!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ComicImage> = this.constructorRef ?:
          ComicImage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, ImgInfo::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter list is the five field types plus the int mask and
        // DefaultConstructorMarker that Kotlin appends for defaulted parameters. Caching the
        // constructor here means the reflection runs once per adapter.
        this.constructorRef = it
      }
      // mask tells the constructor which of the five arguments to replace with their defaults.
      localConstructor.newInstance(
          id,
          comicId,
          catalogId,
          imageVO,
          isLocked,
          mask,
          null
      )
    }
  }

  /**
   * Writes every field, including those equal to their defaults, so the output always contains all
   * five names.
   */
  override fun toJson(writer: JsonWriter, value: ComicImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("comicId")
    longAdapter.toJson(writer, value.comicId)
    writer.name("catalogId")
    longAdapter.toJson(writer, value.catalogId)
    writer.name("imageVO")
    imgInfoAdapter.toJson(writer, value.imageVO)
    writer.name("isLocked")
    booleanAdapter.toJson(writer, value.isLocked)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ComicImage)") }
}
