/*
 * Reads and writes PostVideoItem as a JSON object with four keys, matched by index against
 * options. fromJson collects each key into a nullable local and builds the item from sort and
 * playInfo. It then assigns postId and chargeAmount only when they were present, so absent keys
 * keep the class defaults. toJson writes all four keys, including a null playInfo, and never
 * writes seekPosition or process.
 */
package com.video.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.video.business.videoDetail.PlayInfo

/**
 * Generated JSON adapter for [PostVideoItem].
 *
 * `postId` and `chargeAmount` are not constructor parameters; they are assigned after
 * construction when present in the JSON.
 */
class PostVideoItemJsonAdapter(moshi: Moshi) : JsonAdapter<PostVideoItem>() {
    /**
     * The order here fixes the indices selectName returns below: 0 for sort through 3 for
     * chargeAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sort",
        "playInfo",
        "postId",
        "chargeAmount",
    )
    private val sortAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")
    private val playInfoAdapter: JsonAdapter<PlayInfo?> =
        moshi.adapter(PlayInfo::class.java, emptySet(), "playInfo")
    /**
     * A Long adapter that serves both postId and chargeAmount.
     */
    private val postIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "postId")

    override fun fromJson(reader: JsonReader): PostVideoItem {
        var sort: Int? = null
        var playInfo: PlayInfo? = null
        var postId: Long? = null
        var chargeAmount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for sort throws rather than falling back to 0; only an absent
                // key gets the default.
                0 -> sort = sortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                1 -> playInfo = playInfoAdapter.fromJson(reader)
                2 -> postId = postIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
                3 -> chargeAmount = postIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
                -1 -> {
                    // Any other key, seekPosition included, makes selectName return -1, and both
                    // its name and value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = PostVideoItem(sort = sort ?: 0, playInfo = playInfo)
        // A JSON object {"sort":2} yields sort 2 with postId and chargeAmount left at 0.
        postId?.let { result.postId = it }
        chargeAmount?.let { result.chargeAmount = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value: PostVideoItem?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("playInfo")
        playInfoAdapter.toJson(writer, value.playInfo)
        writer.name("postId")
        postIdAdapter.toJson(writer, value.postId)
        writer.name("chargeAmount")
        postIdAdapter.toJson(writer, value.chargeAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostVideoItem)"
}
