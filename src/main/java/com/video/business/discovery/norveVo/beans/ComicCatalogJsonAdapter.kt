/*
 * Converts ComicCatalog to and from JSON with Moshi, matching fields by the names in options and
 * handing each value to a per-type adapter. fromJson records in a bit mask which defaulted
 * parameters appeared. When all of them did, it calls the constructor directly; otherwise it
 * passes the mask to the Kotlin defaults constructor, which is found once by reflection and
 * cached. toJson writes every field in a fixed order, with cover under the JSON name imageVO.
 */
package com.video.business.discovery.norveVo.beans


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import com.video.bean.ImgInfo

import java.lang.reflect.Constructor

class ComicCatalogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComicCatalog>() {
  /**
   * The indices in this list are what selectName returns, so the when branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "comicId", "sort", "title",
      "imageVO", "depict", "imageCount", "comicImagesVOS")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sort")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imgInfoAdapter: JsonAdapter<ImgInfo> = moshi.adapter(ImgInfo::class.java, emptySet(),
      "cover")

  private val comicImagesAdapter: JsonAdapter<List<ComicImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComicImage::class.java), emptySet(),
      "comicImagesVOS")

  /**
   * Volatile so that a constructor looked up on one thread is visible to the others; if two
   * threads race, both only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ComicCatalog>? = null

  override fun fromJson(reader: JsonReader): ComicCatalog {
    var id: Long? = 0
    var comicId: Long? = 0
    var sort: Int? = 0
    var title: String? = null
    var cover: ImgInfo? = null
    var depict: String? = null
    var imageCount: Int? = 0
    var comicImagesVOS: List<ComicImage>? = null
    // Each bit stands for one constructor parameter, and a set bit means "use its default". Bits
    // are cleared as fields are read; for example, reading id clears bit 0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          comicId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comicId", "comicId",
              reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and (0xfffffff7).toInt()
        }
        // cover has no default, so no bit is cleared here; if it is absent, the missingProperty
        // check after the loop catches it.
        4 -> {
          cover = imgInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "imageVO",
              reader)
        }
        5 -> {
          depict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depict", "depict",
              reader)
          mask = mask and (0xffffffdf).toInt()
        }
        6 -> {
          imageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageCount",
              "imageCount", reader)
          mask = mask and (0xffffffbf).toInt()
        }
        // comicImagesVOS is nullable and has no default, so a JSON null is kept and the mask does
        // not change.
        7 -> comicImagesVOS = comicImagesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // -112 is 0xFFFFFF90: bits 0-3, 5 and 6 are cleared, so id, comicId, sort, title, depict and
    // imageCount were all read. Bits 4 and 7, for cover and comicImagesVOS, are never cleared.
    return if (mask == -112) {
      // Every parameter with a default was read, so the constructor can be called directly.
      ComicCatalog(
          id = id!!,
          comicId = comicId!!,
          sort = sort!!,
          title = title as String,
          cover = cover ?: throw Util.missingProperty("cover", "imageVO", reader),
          depict = depict as String,
          imageCount = imageCount!!,
          comicImagesVOS = comicImagesVOS
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ComicCatalog> = this.constructorRef ?:
          ComicCatalog::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          ImgInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Checked before the reflective call because cover is required even when other fields fall
      // back to their defaults.
      val cover = cover ?: throw Util.missingProperty("cover", "imageVO", reader)
      // The trailing mask and null fill the synthetic constructor's int mask and
      // DefaultConstructorMarker slots. Arguments whose bit is set are replaced by their defaults,
      // so their placeholder 0 or null values do not matter.
      localConstructor.newInstance(
          id,
          comicId,
          sort,
          title,
          cover,
          depict,
          imageCount,
          comicImagesVOS,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ComicCatalog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("comicId")
    longAdapter.toJson(writer, value.comicId)
    writer.name("sort")
    intAdapter.toJson(writer, value.sort)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("imageVO")
    imgInfoAdapter.toJson(writer, value.cover)
    writer.name("depict")
    stringAdapter.toJson(writer, value.depict)
    writer.name("imageCount")
    intAdapter.toJson(writer, value.imageCount)
    writer.name("comicImagesVOS")
    comicImagesAdapter.toJson(writer, value.comicImagesVOS)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ComicCatalog)") }
}
