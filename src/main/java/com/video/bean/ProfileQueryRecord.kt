/*
 * Holds one record with non-null numbers and strings, defaulting to zero and empty strings.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileQueryRecord(
    val id: Int = 0,
    val userId: Int = 0,
    val dataStr: String = "",
    val createdTime: String = "",
    val updatedTime: String = ""
)
