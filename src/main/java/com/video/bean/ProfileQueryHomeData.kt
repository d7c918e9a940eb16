/*
 * Carries nullable fields that default to zero, false, an empty list or null when not supplied.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileQueryHomeData(
    val freeCount: Int? = 0,
    val vipCount: Int? = 0,
    val status: Int? = 0,
    val customerService: String? = null,
    val isFree: Boolean? = false,
    val isQuery: Boolean? = false,
    val dataList: List<String>? = emptyList(),
    val totalCoin: String? = null
)
