package com.video.bean

import com.base.utils.ImgCdnType
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.JsonClass

import com.video.business.videoDetail.PlayInfo

/** A long or short video (fields follow VideoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class Video(
    val id: Long = 0L,
    val uuid: String = "",
    val type: Int = 0,
    val title: String = "",
    val playCount: Int = 0,
    val commentCount: Int = 0,
    val duration: Int = 0,
    val durationStr: String = "",
    val chargeAmount: Long = 0L,
    val createdTime: String = "",
    val resolution: String = "",
    val merchantId: Long = 0L,
    val appUser: AppUser = AppUser(),
    val favoriteCount: Long = 0L,
    val likeCount: Long = 0L,
    @get:JvmName("isLikeGiven") val isLike: Boolean = false,
    @get:JvmName("isFavouriteGiven") val isFavourite: Boolean = false,
    val isInHorrorCategory: Boolean = false,
    val tags: List<VideoTag>? = emptyList(),
    val tagIds: List<Int>? = emptyList(),
    var playInfo: PlayInfo = PlayInfo(),
    val buyFlag: Int = 0,
    val nowTime: String = "",
    val advertiseType: Long = 0L,
    val advertiseInfo: AdvertiseInfo? = null,
    val isFree: Int = 0,
    val videoLines: List<String> = emptyList(),
) {
    /** When the detail was fetched ("year / month / day"), set by the detail page's load. */
    var fetchDate: String = ""

    /** The VIP level from which the play prompt buys a member video with gold (VideoPlayCheckLambda); the server sends none. */
    @JvmField var requiredLevel: Int = 0

    /** The video's position in a search result (pages continue the numbering). */
    var index: Int = 0

    /** What the screens show and change: the given values, then the user's likes, favourites and purchase. */
    val likedState = mutableStateOf(isLike)
    val likeCountState = mutableStateOf(likeCount)
    val favouriteState = mutableStateOf(isFavourite)
    val favouriteCountState = mutableStateOf(favoriteCount)
    /** The short-video screens' names for the favourite. */
    val collectedState get() = favouriteState
    val collectCountState get() = favouriteCountState
    val playInfoState = mutableStateOf(playInfo)
    val purchaseState = mutableStateOf(buyFlag)

    fun isLiked(): Boolean = likedState.value
    fun isFavourite(): Boolean = favouriteState.value
    fun favouriteCount(): Long = favouriteCountState.value
    fun isCollected(): Boolean = isFavourite()
    fun collectCount(): Long = favouriteCount()

    val videoId: Long get() = id
    /** The uploader, as the short-video side rail names it. */
    val author: AppUser get() = appUser
    /** The names the video cards read: title, uploader and the play info's cover. */
    val name: String get() = title
    val user: AppUser get() = appUser
    val cover: ImgInfo get() = ImgInfo(playInfo.cover)
    /** The address of the line being played, as the reel's players load it. */
    val url: String get() = playInfo.playUrls.getOrNull(playInfo.currentIndex)?.url().orEmpty()
    fun videoId(): Long = id

    /** A paid video: it plays in full once bought, and the daily free count leaves it out. */
    fun isVip(): Boolean = chargeAmount > 0L
    fun needsPurchase(): Boolean = isVip() && purchaseState.value == 0
    /** The reel plays it in full: it has no price, or it is bought (DoubleLikeClick shows its heart then). */
    fun isPlayable(): Boolean = !needsPurchase()
    /** The cover's price tag reads these: free, a coin price, else VIP; an ad in a list carries no tag. */
    val freeFlag: Int get() = isFree
    val coinPrice: Long get() = chargeAmount
    fun isTagHidden(): Boolean = advertiseInfo != null

    /** The reel's names for the like and the favourite. */
    fun isTop(): Boolean = isLiked()
    fun isFavorite(): Boolean = isFavourite()

    /** The tags a recommendation request asks for videos like this one by. */
    val categoryIds: List<Long> get() = tagIds.orEmpty().map { it.toLong() }
}
