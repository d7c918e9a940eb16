/*
 * Holds a purchase result's id, type, videoType and VideoItem list, each defaulting to zero or
 * empty.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseVideoResult(
    val id: Long = 0,
    val type: Int = 0,
    val videoType: Int = 0,
    val videoVOList: List<VideoItem> = emptyList()
)
