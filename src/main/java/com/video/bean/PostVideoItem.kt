/*
 * Holds a video post's sort, play info, id and charge amount; seekPosition and process are marked
 * for Moshi to skip in JSON.
 */
package com.video.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.video.business.videoDetail.PlayInfo

@JsonClass(generateAdapter = true)
class PostVideoItem(
    val sort: Int = 0,
    val playInfo: PlayInfo? = null,
) {
    var postId: Long = 0
    var chargeAmount: Long = 0

    @Json(ignore = true)
    var seekPosition = 0L

    @Json(ignore = true)
    var process = 0f


}
