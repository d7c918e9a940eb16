package com.video.bean

import androidx.compose.runtime.mutableStateOf
import app.predicate.PostMedia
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
    // No default: PostJsonAdapter keeps its mask bit set, and a default would replace the parsed author.
    val appUser: AppUser,
    val pictureList: List<PostImage> = emptyList(),
    val videoVOList: List<PostVideoItem> = emptyList(),
    val postTags: List<PostTag>? = emptyList(),
    val postContents: List<PostContent>? = emptyList(),
    val commentList: List<Comment> = emptyList(),
    val isLoadMore: Boolean = false,
    val isEndOfList: Boolean = false,
    val isLike: Boolean = false,
    val isFavourite: Boolean = false,
) {
    /** What the detail page shows and changes (not JSON): the like, the favourite and their counts. */
    @Transient val likedState = mutableStateOf(isLike)
    @Transient val likeCountState = mutableStateOf(likeCount)
    @Transient val favouriteState = mutableStateOf(isFavourite)
    @Transient val favouriteCountState = mutableStateOf(favouriteCount)

    fun isLiked() = likedState.value

    /** The callers' names for the price in gold and whether this user bought it (1). */
    val price: Long get() = chargeAmount
    val paid: Int get() = buyFlag

    /** The media viewer's pages, built anew for each viewer (it empties its list when it goes): pictures, then videos. */
    val mediaList: ArrayList<PostMedia>
        get() = ArrayList(pictureList.map { PostMedia(image = it.cdnType) } + videoVOList.map { PostMedia(video = it) })

    /** The media viewer's page of the picture (its address or link) or video (its play address) [url]; 0 if none. */
    fun indexOfMedia(url: String): Int {
        val picture = pictureList.indexOfFirst { it.cdnType == url || it.url == url }
        if (picture >= 0) return picture
        val video = videoVOList.indexOfFirst { it.playInfo?.playUrls?.firstOrNull()?.url() == url }
        return if (video >= 0) pictureList.size + video else 0
    }
}
