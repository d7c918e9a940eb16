/*
 * Moshi-serializable pair of image and video CDN domain lists, nullable, defaulting to empty.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageVideoHostData(
    val imageCdnDomain: List<String>? = emptyList(),
    val videoCdnDomain: List<String>? = emptyList(),
)
