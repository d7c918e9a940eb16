/*
 * Represents one comic category read from JSON or a Parcel, and also carries UI state for it.
 * listState is Compose-observable state, so writes to it recompose readers, and loadListJob holds
 * the coroutine that loads that list. JSON skips both and the parcel does not write them, so a
 * recreated copy starts at Result.Init with no job.
 */
package com.video.business.discovery.norveVo.beans

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.base.utils.ImgCdnType

import kotlinx.coroutines.Job

import app.crypto.UiState as Result

@JsonClass(generateAdapter = true)
class ComicCategory(
    val id: Long,
    val name: String,
    val enabled: Boolean = false,
    @ImgCdnType val image: String
) : Parcelable {
    @Json(ignore = true)
    var listState: Result<List<ComicItem>> by mutableStateOf(Result.Init)


    @Json(ignore = true)
    var loadListJob: Job? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // enabled is stored as an int, 1 or 0, and read back as true when the value is nonzero.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<ComicCategory> {
        override fun createFromParcel(parcel: Parcel): ComicCategory {
            val id = parcel.readLong()
            val name = parcel.readString()
            val enabled = parcel.readInt() != 0
            val image = parcel.readString()
            return ComicCategory(id, name!!, enabled, image!!)
        }

        override fun newArray(size: Int): Array<ComicCategory?> = arrayOfNulls(size)
    }
}
