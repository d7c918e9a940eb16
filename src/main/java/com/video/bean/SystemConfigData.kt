/*
 * Bulletin text, system notice and contact info read from JSON, each defaulting when its key is
 * absent.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SystemConfigData(
    val bulletinBoard: String = "",
    val configSystemNoticeVO: SystemNotice = SystemNotice(),
    val contactInfoVO: ContactInfoVO = ContactInfoVO()
)
