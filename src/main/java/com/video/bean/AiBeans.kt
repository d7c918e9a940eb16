package com.video.bean

import com.base.utils.ImgCdnType
import com.squareup.moshi.JsonClass
import com.video.business.videoDetail.PlayInfo

/** A face-swap video template (fields follow AIVideoTemplateJsonAdapter). */
@JsonClass(generateAdapter = true)
data class AIVideoTemplate(
    @JvmField val id: Long = 0L,
    @JvmField val title: String = "",
    @ImgCdnType @JvmField val cover: String = "",
    @JvmField val heatCount: Int = 0,
    @JvmField val duration: Int = 0,
    @JvmField val durationStr: String = "",
    @JvmField val chargeAmount: Int = 0,
    @JvmField val categoryIds: List<Int>? = null,
    @JvmField val playInfo: PlayInfo = PlayInfo(),
)

/** A category of face-swap templates (pictures or videos). */
data class AIFaceTemplateCategory(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
)

/** A picture face-swap or undress template. */
data class MellaZoTemplate(
    @JvmField val id: Long = 0L,
    @JvmField val title: String = "",
    @ImgCdnType @JvmField val coverUrl: String = "",
    @ImgCdnType @JvmField val imageUrl: String = "",
    @JvmField val heat: Int = 0,
    @JvmField val coin: Int = 0,
)

/** A tier of AI gold for sale. */
data class AiGoldCoinItem(
    @JvmField val productId: Long = 0L,
    @JvmField val name: String = "",
    @JvmField val gold: Int = 0,
    @JvmField val amount: Int = 0,
    @JvmField val payChannels: List<PayChannel> = emptyList(),
)

/** One AI job of the user: its state and result (fields follow RalvaToItemJsonAdapter). */
@JsonClass(generateAdapter = true)
data class RalvaToItem(
    val transNo: String = "",
    val status: Long = 0L,
    @ImgCdnType val facePicture: String = "",
    @ImgCdnType val templatePicture: String = "",
    @ImgCdnType val mineAiPicture: String = "",
    val updatedTime: String = "",
    val playInfo: PlayInfo? = null,
) {
    /** The status under the records page's tab names (AIRecordViewModel's status options). */
    val statusText: String get() = when (status) { 0L -> "成功"; 1L -> "处理中"; else -> "失败" }
}
