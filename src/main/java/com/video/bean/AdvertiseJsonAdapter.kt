/*
 * Converts Advertise objects to and from JSON objects with twelve known keys, using Moshi adapters
 * for each value. fromJson reads keys in any order, keeps each value in a local and clears one
 * mask bit per key seen. The mask then picks the plain constructor when all twelve were seen, or
 * otherwise Kotlin's synthetic defaults constructor, which is looked up once by reflection and
 * cached in constructorRef. toJson writes all twelve keys back in one fixed order. The image and
 * video values go through the adapters Moshi supplies for the ImgCdnType and VideoCdnType
 * qualifiers, on both the read and the write path.
 */
package com.video.bean

import com.base.utils.VideoCdnType
import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdvertiseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Advertise>() {
    /**
     * The position of a key here is the index selectName returns and the mask bit that key clears:
     * index n clears bit n, so "sort" at index 7 clears 0x80. Reordering this list means changing
     * the when branches and the mask constants with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "advertSpaceName", "description", "id", "image", "link", "location",
        "sort", "status", "title", "verticalImage", "video",
    )

    /**
     * intAdapter is shared by action, id, location and sort, and stringAdapter by every plain
     * string key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "advertSpaceName")

    /**
     * Because of the ImgCdnType qualifier, Moshi returns the adapter registered for that qualifier
     * instead of its plain String adapter, so image is read and written by that adapter.
     */
    private val imageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(ImgCdnType()), "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val videoAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(VideoCdnType()), "video")

    @Volatile
    private var constructorRef: Constructor<Advertise>? = null

    override fun fromJson(reader: JsonReader): Advertise {
        // The Int and Boolean locals start at 0 and false rather than null because the synthetic
        // constructor takes primitive parameters, and newInstance cannot unbox null. For absent
        // keys these placeholders are ignored because their mask bit stays set.
        var action: Int? = 0
        var advertSpaceName: String? = null
        var description: String? = null
        var id: Int? = 0
        var image: String? = null
        var link: String? = null
        var location: Int? = 0
        var sort: Int? = 0
        var status: Boolean? = false
        var title: String? = null
        var verticalImage: String? = null
        var video: String? = null
        // All 32 bits start set, and each key read clears its own bit. Any bit still set among the
        // low twelve marks a field that takes its default value.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra keys do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any known key throws the JsonDataException from
                    // unexpectedNull and does not fall back to the default. A key repeated in the
                    // object overwrites the earlier value and clears the same bit again.
                    action = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    advertSpaceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("advertSpaceName", "advertSpaceName", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    image = imageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    location = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("location", "location", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    sort = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    verticalImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verticalImage", "verticalImage", reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    // videoAdapter is typed String?, but a null result still throws here like
                    // every other key, so "video": null is rejected.
                    video = videoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("video", "video", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }

        // endObject consumes the closing brace. With all twelve keys present, the mask is -1 with
        // bits 0 to 11 cleared, which is 0xfffff000. For example, an object holding only "id" and
        // "title" leaves 0xfffffdf7, so the defaults branch runs.
        reader.endObject()
        // Every field was present: call the constructor directly, else let the defaults constructor fill the gaps.
        if (mask == 0xfffff000.toInt()) {
            // In this branch all twelve locals were assigned from non-null adapter results, so
            // none of the casts or null checks below can fail.
            return Advertise(
                action = action as Int,
                advertSpaceName = advertSpaceName ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                description = description ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                id = id as Int,
                image = image ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                link = link ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                location = location as Int,
                sort = sort as Int,
                status = status as Boolean,
                title = title ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                verticalImage = verticalImage ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                video = video ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
            )
        } else {
            // The lookup asks for the twelve field types in declaration order, then an Int for the
            // default mask, then the marker class. This list must match Advertise's parameters
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef
                ?: Advertise::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask is passed as the extra Int and null as the marker. Kotlin uses the default
            // for each parameter whose bit is set and the passed value for the others.
            return localConstructor.newInstance(
                action,
                advertSpaceName,
                description,
                id,
                image,
                link,
                location,
                sort,
                status,
                title,
                verticalImage,
                video,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Advertise?,
    ) {
        // A null Advertise is never written as JSON null here; a nullSafe() wrapper deals with
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written on each call, in the same order as options, and default values
            // are not skipped. As a result, fromJson reading this output back sees all twelve
            // keys.
            writer.beginObject()
            writer.name("action")
            intAdapter.toJson(writer, value_.action)
            writer.name("advertSpaceName")
            stringAdapter.toJson(writer, value_.advertSpaceName)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("image")
            imageAdapter.toJson(writer, value_.image)
            writer.name("link")
            stringAdapter.toJson(writer, value_.link)
            writer.name("location")
            intAdapter.toJson(writer, value_.location)
            writer.name("sort")
            intAdapter.toJson(writer, value_.sort)
            writer.name("status")
            booleanAdapter.toJson(writer, value_.status)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("verticalImage")
            stringAdapter.toJson(writer, value_.verticalImage)
            writer.name("video")
            videoAdapter.toJson(writer, value_.video)
            writer.endObject()
        }
    }

    /**
     * The capacity of 31 is exactly the length of the fixed text.
     */
    override fun toString(): String = buildString(capacity = 31) { append("GeneratedJsonAdapter(Advertise)") }
}
