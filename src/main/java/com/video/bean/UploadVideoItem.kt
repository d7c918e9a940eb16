package com.video.bean

import com.squareup.moshi.JsonClass

/**
 * 视频关键数据
 */
@JsonClass(generateAdapter = true)
data class UploadVideoItem(
    val videoUrl: String = "",// 视频url
    val videoUploadStatus: Int = 2 //视频上传状态
)
