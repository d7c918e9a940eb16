/*
 * Holds one gold entry's prices, gold amounts, pay channels and status for Moshi's generated
 * adapter; createTime and updateTime have no defaults, so the JSON must carry both.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameGoldItem(
    val id: Int = 0,
    val name: String = "",
    val originPrice: Any? = null,
    val salesPrice: Int = 0,
    val goldTotal: Long = 0L,
    val extraGoldTotal: Long = 0L,
    val sort: Int = 0,
    val paypal: String = "",
    val payChannels: List<PayChannel> = emptyList(),
    val status: Int = -1,
    val createTime: Any,
    val updateTime: Any
)
