/*
 * An advertisement's link, tags, icon, description and title; Moshi generates its adapter.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertiseInfo(
    val advertiseLink: String = "",
    val advertiseTags: List<String> = emptyList(),
    @ImgCdnType val advertiseIcon: String = "",
    val advertiseDesc: String = "",
    val advertiseTitle: String = "",
)
