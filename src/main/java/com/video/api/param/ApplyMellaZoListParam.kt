package com.video.api.param

import com.squareup.moshi.JsonClass

/**
 * Request body with type, template id and face picture, all defaulted; the secondary constructor
 * takes them with facePicture first.
 */
@JsonClass(generateAdapter = true)
data class ApplyMellaZoListParam(
    val type: Int = 1,
    val templateId: Long = 0,
    val facePicture: String = "",
) {

    constructor(
        facePicture: String,
        type: Int,
        templateId: Long
    ) : this(type, templateId, facePicture)
}
