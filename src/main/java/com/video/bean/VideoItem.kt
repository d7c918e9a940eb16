/*
 * Holds sort and an optional playInfo as constructor values; postId and chargeAmount are mutable
 * properties assigned after construction.
 */
package com.video.bean

import com.squareup.moshi.JsonClass
import com.video.business.videoDetail.PlayInfo

@JsonClass(generateAdapter = true)
class VideoItem(
    val sort: Int = 0,
    val playInfo: PlayInfo? = null,
) {

    var postId: Long = 0L
    var chargeAmount: Long = 0
}
