/*
 * Bundles two reassignable lists of VideoCategoryAll, each defaulting to an empty list, for Moshi,
 * kotlinx.serialization and Parcelable transport.
 */
package com.video.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class VideoCategoryGroup(
    var filterVideoCategoryAll: List<VideoCategoryAll> = mutableListOf(),
    var videoCategoryAll: List<VideoCategoryAll> = mutableListOf()
) : Parcelable
