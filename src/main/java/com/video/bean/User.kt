/*
 * Describes a user account decoded through a Moshi-generated adapter, with a default for every
 * field so absent keys become empty strings, zeros, false, empty lists or null. The VIP data runs
 * from vipPerks to VipPerk.memberBenefit to MemberBenefit.enabled, and both nullable links must be
 * checked before the flag can be read. vipPerk and gold return vipPerks and totalCoin under other
 * names, so they always match them; totalCoin, and therefore gold, is a String, not a number.
 */
package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass

/** A user's account as the server sends it (fields follow UserJsonAdapter). */
@JsonClass(generateAdapter = true)
data class User(
    @ImgCdnType val avatarUrl: String = "",
    val channel: String = "",
    val createdTime: String = "",
    val fansCount: Long = 0L,
    val follow: Boolean = false,
    val followCount: Int = 0,
    val id: Long = 0L,
    val identity: Int = 0,
    val invitationCode: String = "",
    val inviteByCode: String = "",
    val ipAddress: String = "",
    val isFirstUser: Boolean = false,
    val isMerchant: Int = 0,
    val landingPageUrl: String = "",
    val likeCount: Int = 0,
    val vipPerks: VipPerk? = null,
    val nickname: String = "",
    val oauthId: String = "",
    val platform: String = "",
    val postCount: Int = 0,
    val videoCount: Int = 0,
    val shortVideoCount: Int = 0,
    val comicCount: Int = 0,
    val promotionCoin: Int = 0,
    val remainDownloadCount: Int = 0,
    val totalCoin: String = "",
    val uid: Long = 0L,
    val username: String = "",
    val validityDate: String = "",
    val validityDays: Int = 0,
    val vipId: Int = 0,
    val vipLevel: Int = 0,
    val vipMark: String = "",
    val vipName: String = "",
    val isVip: Boolean = false,
    val followerCount: Long = 0L,
    val isFollowed: Boolean = false,
    val followedDate: String = "",
    val postCommentId: Long = 0L,
    val landingLinkConfigList: List<String> = emptyList(),
) {
    /** Callers' name for vipPerks. */
    val vipPerk: VipPerk? get() = vipPerks

    /** Callers' name for totalCoin. */
    val gold: String get() = totalCoin
}

/** What the user's VIP level grants. */
data class VipPerk(val memberBenefit: MemberBenefit? = null)

/**
 * Holds the single enabled flag of a member benefit; it is false unless the data sets it to true.
 */
data class MemberBenefit(val enabled: Boolean = false)
