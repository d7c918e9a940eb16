/*
 * Moshi-serializable value whose eight scalar fields default to empty or 0, while payChannels has
 * no default and must be supplied.
 */
package com.video.bean

import com.squareup.moshi.JsonClass
import com.video.bean.PayChannel

@JsonClass(generateAdapter = true)
class GoldAll(
    val name: String = "",
    val paypal: String = "",
    val salesPrice: Int = 0,
    val status: Int = 0,
    val id: Int = 0,
    val goldTotal: Int = 0,
    val extraGoldTotal: Int = 0,
    val originPrice: Int = 0,
    val payChannels: List<PayChannel>
)
