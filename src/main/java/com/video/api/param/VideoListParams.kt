package com.video.api.param

/** The video list of one category, filtered by the category's filter values. */
data class VideoCategoryListParam(
    val page: Int,
    val videoCategoryId: Long,
    val pageSize: Int,
    val filterParams: Map<String, Any?> = emptyMap(),
)

/** The videos of one tag, in the given order. */
data class VideoTagListParam(val page: Int, val pageSize: Int, val sortType: Int, val tagId: Long)

/** Videos like the one being watched. */
data class VideoRecommendationListParam(
    val page: Int,
    val pageSize: Int,
    val type: Int,
    val categoryIds: List<Long>?,
    val sortType: Int,
    val isRecommend: Int,
    val videoId: Long,
)
