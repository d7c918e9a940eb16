/*
 * Notice whose title and content both default to empty strings.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SystemNotice(
    val title: String = "",
    val content: String = ""
)
