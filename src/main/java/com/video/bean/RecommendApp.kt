/*
 * Holds one recommended app entry decoded by a Moshi-generated adapter; every field has a default,
 * so missing keys become empty strings or zeros.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendApp(
    val id: Int = 0,
    val status: Int = 0,
    val action: Int = 0,
    val title: String = "",
    val downloadCount: String = "",
    @ImgCdnType val image: String = "",
    val link: String = "",
    val welfareCategoryName: String = "",
    val description: String = "",
)
