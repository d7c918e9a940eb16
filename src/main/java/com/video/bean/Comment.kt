package com.video.bean

/** A comment on a video or post, with its replies' count. */
data class Comment(
    val id: Long = 0L,
    val parentId: Long = 0L,
    val content: String = "",
    val likeCount: Long = 0L,
    val replyCount: Int = 0,
    val isLike: Boolean = false,
    val createdTime: String = "",
    val appUser: AppUser = AppUser(),
) {
    fun isLiked() = isLike
}

/** One block of a post's body: text or a picture. */
data class PostContent(val type: Int = 0, val content: String = "")
