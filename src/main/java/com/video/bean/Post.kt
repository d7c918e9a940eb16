package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass

/** A community post (fields follow PostJsonAdapter). */
@JsonClass(generateAdapter = true)
data class Post(
    val id: Long = 0L,
    val isPinned: Int = 0,
    val isHighlight: Int = 0,
    val isRecommend: Int = 0,
    val chargeAmount: Long = 0L,
    val buyFlag: Int = 0,
    val viewCount: Int = 0,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val favouriteCount: Int = 0,
    val replyCount: Int = 0,
    val idName: String = "",
    val title: String = "",
    val content: String = "",
    val createdTime: String = "",
    val publisher: String = "",
    val appUser: AppUser = AppUser(),
    val pictureList: List<PostImage> = emptyList(),
    val videoVOList: List<PostVideoItem> = emptyList(),
    val postTags: List<PostTag>? = emptyList(),
    val postContents: List<PostContent>? = emptyList(),
    val commentList: List<Comment> = emptyList(),
    val isLoadMore: Boolean = false,
    val isEndOfList: Boolean = false,
    val isLike: Boolean = false,
    val isFavourite: Boolean = false,
)
