package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass

/** An advertisement (fields follow AdvertiseJsonAdapter). */
@JsonClass(generateAdapter = true)
data class Advertise(
    val action: Int = 0,
    val advertSpaceName: String = "",
    val description: String = "",
    val id: Int = 0,
    @ImgCdnType val image: String = "",
    val link: String = "",
    val location: Int = 0,
    val sort: Int = 0,
    val status: Boolean = false,
    val title: String = "",
    @ImgCdnType val verticalImage: String = "",
    val video: String = "",
) {
    /** Callers' name for status. */
    val enabled: Boolean get() = status
}
