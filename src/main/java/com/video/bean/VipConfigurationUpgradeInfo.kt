package com.video.bean

import com.squareup.moshi.JsonClass

/**
 *description： 升级返回带的vip数据
 */
@JsonClass(generateAdapter = true)
class VipConfigurationUpgradeInfo(
    val purchasedVip:Boolean=false,
    val canUpgrade:Boolean=false,
    @JvmField val upgradeVipVoList:List<VipConfiguration> = mutableListOf(),
    @JvmField val currentVip: VipConfiguration? =null,
)
