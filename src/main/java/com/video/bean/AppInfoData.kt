package com.video.bean

/** A newer app version: its name, what changed and where to download it. */
data class AppInfoData(
    val versionName: String = "",
    val updateNotes: List<String> = emptyList(),
    val downloadLinks: List<String> = emptyList(),
)
