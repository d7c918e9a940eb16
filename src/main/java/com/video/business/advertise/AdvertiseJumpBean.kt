/*
 * Carries an ad jump's integer type and link across Android Parcels; writeToParcel and
 * createFromParcel must keep the same int-then-string order.
 */
package com.video.business.advertise

import android.os.Parcel
import android.os.Parcelable

class AdvertiseJumpBean constructor(
    val type: Int,
    val link: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<AdvertiseJumpBean> {
        override fun createFromParcel(parcel: Parcel): AdvertiseJumpBean {
            // A null link string in the parcel throws NullPointerException at the !! assertion.
            return AdvertiseJumpBean(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdvertiseJumpBean?> {
            return arrayOfNulls(size)
        }
    }
}
