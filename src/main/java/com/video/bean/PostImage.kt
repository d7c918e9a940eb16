/*
 * Holds a post image's CDN type and URLs; hasUrls needs both URLs non-empty.
 */
package com.video.bean

import com.squareup.moshi.JsonClass
import com.base.utils.ImgCdnType

@JsonClass(generateAdapter = true)
class PostImage(
    @ImgCdnType val cdnType : String, val url: String, val thumbUrl: String
) {
    val hasUrls = url.isNotEmpty() && thumbUrl.isNotEmpty()
}
