package com.video.api.param

import com.squareup.moshi.JsonClass

/**
 * Search-history request body; keywords is optional and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class AddSearchHistoryRequest(
    val keywords: String? = null,
)
