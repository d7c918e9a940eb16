package com.video.api.param

import com.squareup.moshi.JsonClass

/**
 * Request body with a template id and face picture; the secondary constructor takes the same
 * values with facePicture first.
 */
@JsonClass(generateAdapter = true)
data class ApplyAIVideoListParam(
    val templateId: Long = 0,
    val facePicture: String = "",
) {

    constructor(
        facePicture: String,
        templateId: Long
    ) : this(templateId, facePicture)
}
