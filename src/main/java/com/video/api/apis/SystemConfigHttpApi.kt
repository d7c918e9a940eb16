package com.video.api.apis

import com.video.bean.Advertise
import com.video.bean.AppInfoData
import com.video.bean.Channel
import com.video.bean.ImageVideoHostData
import com.video.bean.SystemConfigData
import com.video.bean.VipEntranceContentUpdateConfigData

/** System config, advertisements, CDN hosts, app version and the game entrance. */
object SystemConfigHttpApi {
    suspend fun fetchSystemConfig(): Result<SystemConfigData> = runCatching {
        post("/system/config", SystemConfigData::class.java)
    }

    suspend fun fetchAdvertises(): Result<List<Advertise>> = runCatching {
        post("/advertise/list", listOf(Advertise::class.java))
    }

    /** The image and video CDN domains. getHostData is the start-up's name for it. */
    suspend fun fetchHostData(): Result<ImageVideoHostData> = runCatching {
        post("/system/host-data", ImageVideoHostData::class.java)
    }

    suspend fun getHostData() = fetchHostData()

    /** The entries of the VIP entrance on the mine page. */
    suspend fun fetchList(): Result<List<VipEntranceContentUpdateConfigData>> = runCatching {
        post("/system/vip-entrance", listOf(VipEntranceContentUpdateConfigData::class.java))
    }

    /** A newer version than this build, or null when this one is current. */
    suspend fun appInfo(): Result<AppInfoData?> = runCatching {
        ApiCall("/system/app-info", arrayOf("versionName" to Channel.current.versionName))
            .parse<AppInfoData>(AppInfoData::class.java)
    }

    /** The game's address; the caller keeps it as the new game URL. */
    suspend fun load(): Result<String> = runCatching {
        postForText("/game/enter")
    }
}
