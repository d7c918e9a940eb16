/*
 * Holds a user's game balance and reward figures, all defaulted, for a Moshi-generated adapter,
 * plus helpers that show the coin balance with two decimals and map awardVipStatus to a number.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

import app.theme.ChannelScreen

@JsonClass(generateAdapter = true)
data class GameUserInfo(
    val id: Long = 0L,
    val userId: Long = 0L,
    val uid: Long = 0L,
    val coin: Double = 0.0,
    val withdrawalCondition: Long = 0L,
    val awardVipStatus: Long = 0L,
    val withdrawAmount: Long = 0L,
    val rechargeAmount: Long = 0L,
    val keWithdraw: Long = 0L,
    val awardRecharge: Long = 0L,
    val awardVipName: String = "",
    val createdTime: String = "",
    val updatedTime: String = ""
){

    fun formatCoin(): String = "%.2f".format(coin)

    fun getAwardVipValue(): Long{
        // Status 0 gives ChannelScreen.tinyPadding; 2 and every other value give headerHeight,
        // both widened to Long.
        return when (awardVipStatus) {
            0L -> ChannelScreen.tinyPadding.toLong()
            2L -> ChannelScreen.headerHeight.toLong()
            else -> ChannelScreen.headerHeight.toLong()
        }
    }

}
