/*
 * Holds one video category entry with its tags, serializable through Moshi, kotlinx.serialization
 * and Parcelable; when no uuid is supplied, each new instance gets a freshly generated random UUID
 * string.
 */
package com.video.bean

import android.os.Parcelable
import com.base.utils.ImgCdnType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.UUID
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class VideoCategoryAll(
    val name: String = "",
    val id: Long = 0L,
    val uuid: String = UUID.randomUUID().toString(),
    @ImgCdnType val image: String = "",
    //true 表示All，false表示categories
    val isAllcategories: Boolean = false,
    val tags: MutableList<VideoTag> = mutableListOf()
) : Parcelable
