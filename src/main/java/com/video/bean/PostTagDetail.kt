/*
 * Holds tag details read by Moshi through an adapter requested by @JsonClass, with defaults for
 * every field; a Compose state mirrors the follow flag so observers can react when it changes.
 */
package com.video.bean

import androidx.compose.runtime.mutableStateOf
import com.base.utils.ImgCdnType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PostTagDetail(
    val id: Long = 0,
    val title: String = "",
    val description: String = "",
    @ImgCdnType
    val cover: String = "",
    val followedCount: Int = 0,
    val numberOfPost: Int = 0,
    val plusPostCount: Int = 0,
    val postCategoryId: Int = 0,
    val postId: Int = 0,
    val status: Int = 0,
    val viewCount: Int = 0,
    val category: PostCategory? = null,
    val isFollowed: Boolean = false,
) {
    /**
     * Seeded from isFollowed only at construction. Later writes to the state leave isFollowed
     * unchanged, and Moshi neither reads nor writes this field.
     */
    @Json(ignore = true)
    val isFollowedState = mutableStateOf(isFollowed)
}
