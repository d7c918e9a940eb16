package com.video.bean

import com.squareup.moshi.JsonClass

/**
 *description：VIP 配置model
 */
@JsonClass(generateAdapter = true)
data class VipConfigItem(
    val id:Int,
    val level:Int,
    val name:String,
    val description:String,
    val levelImageUrl:String,
    val originalPrice:Int,
    val clothingCount:Int,
    val pictureFaceSwapCount: Int,
    val videoFaceSwapCount: Int,
    val currentPrice:Int,
    val validityDays:Long,
    val sort:Int,
    val status:Int,
    val createdTime:String,
    val updatedTime:String,
    val payChannels:List<PayChannel>
)
