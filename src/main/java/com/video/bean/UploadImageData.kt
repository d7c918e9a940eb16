/*
 * Carries two path strings, an optional file name, and an integer duration and size, each with a
 * default.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageData(
    val relPath: String = "",
    val absPath: String = "",
    val fileName: String? = null,
    val duration: Int = 0,
    val size: Int = 0
)
