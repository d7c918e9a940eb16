/*
 * Tag read from JSON with its video list; every property has a default, and the mutable
 * secondPageWrapper is skipped by Moshi and starts null.
 */
package com.video.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.base.utils.ImgCdnType
import app.paging.PagingState

@JsonClass(generateAdapter = true)
class Tag(
    val id: Long = 0L,
    val videoCategoryId: Int = 0,
    val title: String = "",
    @ImgCdnType val imageUrl: String = "",
    val name: String = "",
    val displayType: Int = 0,
    val videoList: List<Video> = emptyList(),
    @Json(ignore = true)
    var secondPageWrapper: PagingState<Video>? = null
)
