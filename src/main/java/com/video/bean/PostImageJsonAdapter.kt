/*
 * Converts PostImage to and from a JSON object with three required string keys. fromJson accepts
 * the keys in any order and rejects explicit nulls as they are read. After the object ends it
 * rejects missing keys, then calls the constructor directly without a defaults mask. toJson writes
 * the three keys back in options order.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * json解析
 */
class PostImageJsonAdapter(moshi: Moshi): JsonAdapter<PostImage>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "pictureUrl",
        "link",
        "copywriter",
    )
    /**
     * pictureUrl goes through the adapter registered for the ImgCdnType qualifier; linkAdapter is
     * plain and serves both link and copywriter.
     */
    val pictureUrlAdapter = moshi.adapter<String>(
        String::class.java,
        setOf(ImgCdnType()), "pictureUrl")
    val linkAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "link")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostImage? {
        var pictureUrl: String? = null
        var link: String? = null
        var copywriter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown key, so its name and value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pictureUrl =
                    pictureUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictureUrl", "pictureUrl", reader)
                1 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                2 -> copywriter =
                    linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copywriter", "copywriter", reader)
                else -> {}
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject. For example,
        // {"pictureUrl":"a","link":"b"} fails at copywriter with missingProperty, while
        // "copywriter":null would already have failed inside the loop with unexpectedNull.
        if (pictureUrl == null) {
            throw Util.missingProperty("pictureUrl", "pictureUrl", reader)
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        if (copywriter == null) {
            throw Util.missingProperty("copywriter", "copywriter", reader)
        }
        return PostImage(pictureUrl, link, copywriter)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PostImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pictureUrl")
        // Keys are written in the order fromJson matches them, with pictureUrl again going through
        // the qualified adapter.
        pictureUrlAdapter.toJson(writer, value_.cdnType)
        writer.name("link")
        linkAdapter.toJson(writer, value_.url)
        writer.name("copywriter")
        linkAdapter.toJson(writer, value_.thumbUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 = 21 + 9 + 1 characters of GeneratedJsonAdapter(PostImage).
        return buildString(31) { append("GeneratedJsonAdapter(").append("PostImage").append(')') }
    }
}
