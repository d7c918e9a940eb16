/*
 * Describes one comic page image, parsed from JSON with Moshi and passed through Parcels. Every
 * constructor field has a default, so any of them may be absent from JSON. chapterIndex and index
 * are client-side positions that JSON and the parcel both leave out, so they return to 0 after
 * unparcelling.
 */
package com.video.business.discovery.norveVo.beans

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.video.bean.ImgInfo

@JsonClass(generateAdapter = true)
class ComicImage constructor(
    val id: Long = 0,
    val comicId: Long = 0,
    val catalogId: Long = 0,
    val imageVO: ImgInfo = ImgInfo(),
    /** Set by the server on a VIP page that the user may not read yet: it shows blurred. */
    val isLocked: Boolean = false
) : Parcelable {
    @Json(ignore = true)
    var chapterIndex = 0

    @Json(ignore = true)
    var index = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(comicId)
        dest.writeLong(catalogId)
        // imageVO writes itself inline, so createFromParcel must read it with ImgInfo.CREATOR at
        // the same position, between catalogId and the lock flag.
        imageVO.writeToParcel(dest, flags)
        dest.writeInt(if (isLocked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ComicImage> {
        override fun createFromParcel(parcel: Parcel): ComicImage {
            return ComicImage(
                id = parcel.readLong(),
                comicId = parcel.readLong(),
                catalogId = parcel.readLong(),
                imageVO = ImgInfo.CREATOR.createFromParcel(parcel),
                isLocked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ComicImage?> {
            return arrayOfNulls(size)
        }
    }
}
