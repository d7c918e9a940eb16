/*
 * Holds one comic chapter, parsed from JSON through Moshi and passed between Android components as
 * a Parcel. Server fields come through the constructor. comicImagesCache, index and isLastPage are
 * client-only: JSON skips them and writeToParcel does not write them, so they return to their
 * defaults after unparcelling. totalPages derives a page count from imageCount plus those two
 * flags.
 */
package com.video.business.discovery.norveVo.beans

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.video.bean.ImgInfo

@JsonClass(generateAdapter = true)
class ComicCatalog(
    val id: Long = 0,
    val comicId: Long = 0,
    val sort: Int = 0,
    val title: String = "",
    @Json(name = "imageVO") val cover: ImgInfo,
    val depict: String = "",
    val imageCount: Int = 0,
    var comicImagesVOS: List<ComicImage>?
) : Parcelable {
    @Json(ignore = true)
    var comicImagesCache: List<ComicImage>? = null

    @Json(ignore = true)
    var index = 0

    @Json(ignore = true)
    var isLastPage = false

    // One extra page when index is 0 and one more when this is the last page
    val totalPages get() = imageCount + (if (index == 0) 1 else 0) + (if (isLastPage) 1 else 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(comicId)
        dest.writeInt(sort)
        dest.writeString(title)
        cover.writeToParcel(dest, flags)
        dest.writeString(depict)
        dest.writeInt(imageCount)
        // A 0/1 flag comes before the list so that null and empty lists stay distinct; when the
        // list is present, its size is written, then each ComicImage in order.
        when (comicImagesVOS) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(comicImagesVOS!!.size)
                comicImagesVOS!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ComicCatalog> {
        override fun createFromParcel(parcel: Parcel): ComicCatalog {
            val id = parcel.readLong()
            val comicId = parcel.readLong()
            val sort = parcel.readInt()
            val title = parcel.readString()
            val cover = ImgInfo.CREATOR.createFromParcel(parcel)
            val depict = parcel.readString()
            val imageCount = parcel.readInt()
            // Reads mirror writeToParcel exactly: the flag, then the size, then that many
            // ComicImage records. Any mismatch in order would misread every later field.
            val isNotNullImage = parcel.readInt() != 0
            var images: List<ComicImage>? = null
            if (isNotNullImage) {
                val size = parcel.readInt()
                images = ArrayList<ComicImage>(size).also {
                    repeat(size) { _ ->
                        it.add(ComicImage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // title and depict are asserted non-null, so a null string in the parcel throws
            // NullPointerException.
            return ComicCatalog(id, comicId, sort, title!!, cover, depict!!, imageCount, images)
        }

        override fun newArray(size: Int): Array<ComicCatalog?> = arrayOfNulls(size)
    }
}
