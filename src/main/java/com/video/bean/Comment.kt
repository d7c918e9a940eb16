package com.video.bean

import androidx.compose.runtime.mutableStateOf
import app.compose3.PageWrapper

/** A comment on a video or post, with its replies' count. */
data class Comment(
    val id: Long = 0L,
    val parentId: Long = 0L,
    val content: String = "",
    val likeCount: Long = 0L,
    var replyCount: Int = 0,
    val isLike: Boolean = false,
    val createdTime: String = "",
    val appUser: AppUser = AppUser(),
    /** The user a reply answers (the list shows an arrow and the name when set). */
    val replyUser: AppUser? = null,
) {
    /** What the comment list shows and changes (not JSON): the like and its count, and the replies' pager. */
    @Transient val likedState = mutableStateOf(isLike)
    @Transient val likeCountState = mutableStateOf(likeCount)
    @Transient var lastLiked: Boolean = isLike
    @Transient var lastLikeCount: Long = likeCount
    @Transient var replyPager: PageWrapper<Comment>? = null

    fun isLiked() = likedState.value
    fun likeCount(): Long = likeCountState.value
}

/** One block of a post's body: text or a picture. */
data class PostContent(val type: Int = 0, val content: String = "")
