package com.video.bean

import com.squareup.moshi.JsonClass

/** A post in the most-viewed list (fields follow PostHotItemJsonAdapter). */
@JsonClass(generateAdapter = true)
data class PostHotItem(
    val id: Long = 0L,
    val idName: String = "",
    val title: String = "",
    val content: String = "",
    val viewCount: Long = 0L,
    val favouriteCount: Long = 0L,
    val isPinned: Long = 0L,
    val status: Long = 0L,
    val chargeAmount: Long = 0L,
    val isReview: Long = 0L,
    val createdByUser: Long = 0L,
    val createdByOperator: Long = 0L,
    val createdTime: String = "",
    val updatedTime: String = "",
    val deletedTime: String = "",
    val postTagIds: Any? = null,
    val postTags: List<Any>? = emptyList(),
    val pictureList: Any? = null,
    val videoList: List<Any>? = emptyList(),
    val videoUploadStatus: Long = 0L,
    val type: Long = 0L,
    val isVideo: Long = 0L,
    val isHighlight: Long = 0L,
    val rejectedReason: String = "",
    val commentCount: Long = 0L,
    val replyCount: Long = 0L,
    val followerCount: Long = 0L,
    val likeCount: Long = 0L,
    val isLike: Boolean = false,
    val appUser: AppUser = AppUser(),
    val isFavourite: Boolean = false,
    val isMerchant: Long = 0L,
    val buyFlag: Long = 0L,
    val purchasedCount: Long = 0L,
    val postContents: List<Any>? = emptyList(),
)
