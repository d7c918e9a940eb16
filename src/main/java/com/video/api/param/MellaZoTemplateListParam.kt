package com.video.api.param

import com.squareup.moshi.JsonClass

/**
 * Template-list request; type is required, while category and paging fields default to null.
 */
@JsonClass(generateAdapter = true)
data class MellaZoTemplateListParam(
    val type: Int,
    val categoryId: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
)
