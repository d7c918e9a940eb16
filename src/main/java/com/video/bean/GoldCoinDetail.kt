/*
 * Moshi-serializable value: two Int fields defaulting to 0, three String fields defaulting to
 * empty.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoldCoinDetail(
    val operatorType: Int = 0,
    val amount: Int = 0,
    val usageType: String = "",
    val buyName: String = "",
    val createTime: String = ""
)
