package com.video.bean

import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A user as shown beside content (fields follow AppUserJsonAdapter). */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppUser(
    val id: Long = 0,
    val username: String = "",
    val nickname: String = "",
    val vipName: String = "",
    @ImgCdnType val avatarUrl: String = "",
    val followerCount: Long = 0L,
    @get:JvmName("isFollowedGiven") val isFollowed: Boolean = false,
    val followedDate: String = "",
    val postCommentId: Int = 0,
    val videoCommentId: Int = 0,
    val isOfficial: Int = 0,
) : Parcelable {
    /** The follow as the follow buttons show and change it. */
    @IgnoredOnParcel
    val isFollowedState = mutableStateOf(isFollowed)

    fun isFollowed(): Boolean = isFollowedState.value

    /** The avatar's address, as the video cards name it. */
    val avatar: String get() = avatarUrl
}
