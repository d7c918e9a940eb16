/*
 * Holds a video tag's id, image URL, sort, title and category id, all defaulted, for Moshi,
 * kotlinx.serialization and Parcel.
 */
package com.video.bean

import android.os.Parcelable
import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class VideoTag(
    val id: Long = 0,
    @ImgCdnType
    val imageUrl: String = "",
    val sort: Int? = 0,
    val title: String = "",
    val videoCategoryId: Int = 0
) : Parcelable
