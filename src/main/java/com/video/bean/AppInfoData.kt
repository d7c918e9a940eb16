package com.video.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A newer app version: its name, what changed and where to download it. */
@Parcelize
data class AppInfoData(
    val versionName: String = "",
    val updateNotes: List<String> = emptyList(),
    val downloadLinks: List<String> = emptyList(),
) : Parcelable
