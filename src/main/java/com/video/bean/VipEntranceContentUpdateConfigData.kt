/*
 * Holds one VIP entrance content row, and every property has a default for any missing JSON key.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipEntranceContentUpdateConfigData(
    val id: Int = 0,
    val contentType: String = "",
    val count: String = "0",
    val sort: Int = 0,
    val createdTime: String = "",
    val updatedTime: String = "",
    )
