/*
 * Holds an id, name, icon, type, status, recommend flag and sort order, each defaulting to zero or
 * empty.
 */
package com.video.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawMethodsItem(
    val id: Long = 0, // 提现方式表ID
    val name: String = "",
    val icon: String = "",
    val type: Int = 0, // 提现类型
    val status: Long = 0,
    val isRecommend: Long = 0, // 是否推荐
    val sort: Int = 0 // 显示排序
)
