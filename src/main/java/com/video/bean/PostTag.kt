/*
 * Holds a tag record that Moshi reads through a dedicated adapter requested by @JsonClass and that
 * parcelize makes Parcelable. Every constructor property has a default, so a missing key yields
 * zero, false or an empty string.
 */
package com.video.bean

import android.os.Parcelable
import com.base.utils.ImgCdnType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PostTag(
    val countOfViewPost: Int = 0,
    @ImgCdnType
    val cover: String = "",
    val createdTime: String = "",
    val description: String = "",
    val followedCount: Int = 0,
    val id: Long = 0,
    val isFollowed: Boolean = false,
    val numberOfPost: Int = 0,
    val plusPostCount: Int = 0,
    val postCategoryId: Int = 0,
    val postId: Int = 0,
    val status: Int = 0,
    val title: String = "",
    val updatedTime: String = ""
) : Parcelable {
    /**
     * Built per instance from id and isFollowed with an empty PostCategory. Moshi ignores it, and
     * parcelize writes only constructor properties, so it is rebuilt rather than transferred.
     */
    @Json(ignore = true)
    val postTagDetail = PostTagDetail(
        id = id,
        category = PostCategory(),
        isFollowed = isFollowed,
    )
}
