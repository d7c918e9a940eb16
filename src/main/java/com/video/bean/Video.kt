package com.video.bean

import com.base.utils.ImgCdnType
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
    val isLike: Boolean = false,
    val isFavourite: Boolean = false,
    val isInHorrorCategory: Boolean = false,
    val tags: List<VideoTag>? = emptyList(),
    val tagIds: List<Int>? = emptyList(),
    val playInfo: PlayInfo = PlayInfo(),
    val buyFlag: Int = 0,
    val nowTime: String = "",
    val advertiseType: Long = 0L,
    val advertiseInfo: AdvertiseInfo? = null,
    val isFree: Int = 0,
    val videoLines: List<String> = emptyList(),
) {
    /** The video's position in a search result (pages continue the numbering). */
    var index: Int = 0
}
