package com.video.bean

import com.base.utils.ImgCdnType
import com.video.business.lottery.AwardType
import com.squareup.moshi.JsonClass

/** A pay channel offered with a gold tier or VIP plan; its id goes with the pay request. */
data class PayChannel(
    @JvmField val id: Int = 0,
    @JvmField val payId: Int = 0,
    @JvmField val vipConfigId: Int = 0,
    @JvmField val name: String = "",
    @ImgCdnType @JvmField val iconUrl: String = "",
)

/** One recharge order (gold, VIP, AI or game); status 1 pending, 2 paid, 3 failed. */
data class ReChargeHistory(
    @JvmField val id: Long = 0L,
    @JvmField val orderNo: String = "",
    @JvmField val title: String = "",
    @JvmField val amount: Int = 0,
    @JvmField val coin: Int = 0,
    @JvmField val type: Int = 0,
    @JvmField val status: Int = 0,
    @JvmField val createTime: String = "",
) {
    /** The record pages' line under the title, and the status in words (as the coin records page says it). */
    val subtitle: String get() = createTime
    val statusText: String get() = when (status) { 1 -> "待处理"; 2 -> "充值成功"; 3 -> "充值失败"; else -> "" }
}

/** A withdrawal tier: the gold it takes and the money it pays out. */
data class WithdrawGoldItem(
    @JvmField val id: Long = 0L,
    @JvmField val gold: Int = 0,
    @JvmField val amount: Int = 0,
)

/** A lottery prize the user won. */
data class WinPrizeRecord(
    val id: Long = 0L,
    val awardName: String = "",
    val awardType: AwardType = AwardType.AwardBean8,
    val status: Int = 0,
    val obtainTime: String = "",
    val expireTime: String = "",
)

/** A complaint about a withdrawal or recharge order. */
data class ComplaintBean(
    @JvmField val id: Long = 0L,
    @JvmField val orderNo: String = "",
    @JvmField val userId: Long = 0L,
    @JvmField val nickname: String = "",
    @JvmField val amount: Int = 0,
    @JvmField val rechargeTime: String = "",
)

/** The user's agent (invite) account: invites, rebates and what can be withdrawn (fields follow ShareMoneyDataJsonAdapter). */
@JsonClass(generateAdapter = true)
data class ShareMoneyData(
    val userId: Long = 0L,
    val inviteCode: String = "",
    val contactAccount: String = "",
    val contactLink: String = "",
    val uid: Long = 0L,
    val amount: Int = 0,
    val freezeAmount: Int = 0,
    val freezeDay: Int = 0,
    val rebateAmount: Int = 0,
    val inviteCount: Int = 0,
    val inviteCountToDay: Int = 0,
    val totalRecharge: Int = 0,
    val rechargeCount: Int = 0,
    val withdrawMin: Int = 0,
    val link: List<String> = emptyList(),
    val rebate: Int = 0,
)

/** A benefit of a VIP plan. */
data class Benefit(val name: String = "", @ImgCdnType val icon: String = "")

/** The lottery draws the user has left; remaining changes as they draw. */
data class LotteryCount(val count: Int = 0) {
    val remaining = androidx.compose.runtime.mutableIntStateOf(count)
}
