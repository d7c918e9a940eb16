package com.video.bean

import com.squareup.moshi.JsonClass

/**
 * 视频详情
 */
@JsonClass(generateAdapter = true)
data class UploadVideoDetail(
    val relPath: String = "",// 相对路径
    val absPath: String = "",// 绝对路径
    val fileName: String = "",// 视频名称
    val duration: Long = 0, // 时长
    val size: Long = 0 // 视频大小
)
