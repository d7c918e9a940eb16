package com.video.bean

import com.squareup.moshi.JsonClass

/**
 *description： 升级返回带的vip数据
 */
@JsonClass(generateAdapter = true)
class VipConfigurationUpgradeInfo(
    val purchasedVip:Boolean=false,
    val canUpgrade:Boolean=false,
    val upgradeVipVoList:List<VipConfiguration> = mutableListOf(),
    val currentVip: VipConfiguration? =null,
)
