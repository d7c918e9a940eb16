/*
 * Parcels two lists for passing between Android components. Each list is written as its size
 * followed by its elements, and createFromParcel reads them back in the same order, so both sides
 * must change together.
 */
package com.video.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ShortVideoCategoryGroup(
    var filterVideoCategoryAll: ArrayList<Parcelable?> = arrayListOf(),
    var videoCategoryAll: List<VideoCategoryAll> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(filterVideoCategoryAll.size)
            filterVideoCategoryAll.forEach {
                // writeParcelable records each element's class along with it, so entries may be
                // null or of any Parcelable type.
                writeParcelable(it, flags)
            }
            writeInt(videoCategoryAll.size)
            videoCategoryAll.forEach {
                // These elements are written bare, with no class marker, so the read side must use
                // VideoCategoryAll's own creator.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShortVideoCategoryGroup> {

        override fun createFromParcel(parcel: Parcel): ShortVideoCategoryGroup {
            return ShortVideoCategoryGroup(
                parcel.readInt().let { size ->
                    ArrayList<Parcelable?>(size).apply {
                        repeat(size) {
                            // This class's class loader resolves the element classes recorded by
                            // writeParcelable.
                            add(parcel.readParcelable<Parcelable>(ShortVideoCategoryGroup::class.java.classLoader))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<VideoCategoryAll>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<VideoCategoryAll>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ShortVideoCategoryGroup?> {
            return arrayOfNulls(size)
        }
    }
}
