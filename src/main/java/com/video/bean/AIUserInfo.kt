package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass

/** The user of the AI studio (fields follow AIUserInfoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class AIUserInfo(
    val uid: Long = 0L,
    val coin: Int = 0,
    val vipId: Int = 0,
    val vip: Int = 0,
    val clothingCount: Int = 0,
    val pictureFaceSwapCount: Int = 0,
    val videoFaceSwapCount: Int = 0,
    val validityDate: String? = "",
    val nickname: String = "",
    val vipName: String = "",
    @ImgCdnType val avatarUrl: String = "",
    val avatarUrlRelativePath: String = "",
)
