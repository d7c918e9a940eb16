package com.video.bean

import com.squareup.moshi.JsonClass

/** A post category (fields follow PostCategoryJsonAdapter). */
@JsonClass(generateAdapter = true)
data class PostCategory(
    val api: String = "",
    val countOfViewPost: Int = 0,
    val cover: String = "",
    val createdTime: String = "",
    val description: String = "",
    val followedDate: String = "",
    val followerCount: Int = 0,
    val id: Long = 0L,
    val uuid: String = "",
    val isFollowed: Boolean = false,
    val isMerchant: Int = 0,
    val name: String = "",
    val numberOfPost: Int = 0,
    val postId: Int = 0,
    val sort: Int = 0,
    val status: Int = 0,
    val updatedTime: String = "",
    val postTags: List<PostTag>? = emptyList(),
    val isAllcategories: Boolean = false,
)
