package com.video.bean

import com.squareup.moshi.JsonClass

import com.base.utils.ImgCdnType

import java.util.UUID

/**
 *description：VIP配置实体类
 */
@JsonClass(generateAdapter = true)
class VipConfiguration(
    @JvmField val id:Int = 0,
    val uuid:String = UUID.randomUUID().toString(),
    val level:Int= 0,
    @JvmField val price:Int= 0,
    val originalPrice: Int = 0,
    val discountPrice:Int= 0,
    val sort:Int= 0,
    @ImgCdnType val vipLevelAppImageUrl:String="" ,// vip等级图标
     val name:String="",
     val description:String="",
    val remark: String = "",
     @ImgCdnType val image:String="",
     val validityDate:String="",
   val  validityDays:String="",
    val  vipMark:String="", //vip等级标记图标
    val memberBenefits:List<Benefit>,
    @JvmField val payChannels:List<PayChannel>,  //三方渠道

)
