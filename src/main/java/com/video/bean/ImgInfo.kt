package com.video.bean

import android.os.Parcel
import android.os.Parcelable
import com.base.utils.ImgCdnType

/** An image as the comic endpoints give it: its address (a path goes on the image CDN) and size. */
data class ImgInfo(
    @ImgCdnType val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ImgInfo> {
        override fun createFromParcel(parcel: Parcel): ImgInfo =
            ImgInfo(parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ImgInfo?> = arrayOfNulls(size)
    }
}
