package com.video.api.param

import com.squareup.moshi.JsonClass

/**
 * Paging request for template lists; categoryId defaults to 1 when omitted.
 */
@JsonClass(generateAdapter = true)
data class AIVideoTemplateListParam(
    val categoryId: Int = 1,
    val page: Int,
    val pageSize: Int,
)
