package com.video.api.apis

import com.video.api.param.AIVideoTemplateListParam
import com.video.api.param.ApplyAIVideoListParam
import com.video.api.param.ApplyMellaZoListParam
import com.video.api.param.MellaZoTemplateListParam
import com.video.bean.AIFaceTemplateCategory
import com.video.bean.AIUserInfo
import com.video.bean.AIVideoTemplate
import com.video.bean.AiGoldCoinItem
import com.video.bean.CommonList
import com.video.bean.GameGoldItem
import com.video.bean.GameUserInfo
import com.video.bean.MellaZoTemplate
import com.video.bean.RalvaToItem
import com.video.bean.VipConfigItem

/**
 * The AI studio (picture and video face-swap templates, jobs, AI gold and VIP) and the game
 * account (its user, gold tiers, VIP award and exit). Templates of type 1 are pictures, 2 videos.
 */
object AIApi {
    /** The picture template categories. */
    suspend fun getPicCategories(): Result<List<AIFaceTemplateCategory>> = runCatching {
        post("/ai/category/list", listOf(AIFaceTemplateCategory::class.java), "type" to 1)
    }

    /** The video template categories. */
    suspend fun getFaceTemplateCategories(): Result<List<AIFaceTemplateCategory>> = runCatching {
        post("/ai/category/list", listOf(AIFaceTemplateCategory::class.java), "type" to 2)
    }

    suspend fun getPicTemplates(param: MellaZoTemplateListParam): Result<CommonList<MellaZoTemplate>> = runCatching {
        post("/ai/template/list", pageOf(MellaZoTemplate::class.java), "type" to 1, "categoryId" to param.categoryId,
            "page" to param.page, "pageSize" to param.pageSize)
    }

    /** The first page of picture templates, whose images the start-up fetches ahead. */
    suspend fun getTemplateList(): Result<CommonList<MellaZoTemplate>> = runCatching {
        post("/ai/template/list", pageOf(MellaZoTemplate::class.java), "type" to 1, "page" to 1, "pageSize" to 12)
    }

    suspend fun getVideoTemplateList(param: AIVideoTemplateListParam): Result<CommonList<AIVideoTemplate>> = runCatching {
        post("/ai/template/list", pageOf(AIVideoTemplate::class.java), "type" to 2, "categoryId" to param.categoryId,
            "page" to param.page, "pageSize" to param.pageSize)
    }

    suspend fun getPicTemplateDetail(id: Long): Result<MellaZoTemplate> = runCatching {
        post("/ai/template/detail", MellaZoTemplate::class.java, "id" to id)
    }

    suspend fun getVideoTemplateDetail(id: Long): Result<AIVideoTemplate> = runCatching {
        post("/ai/template/detail", AIVideoTemplate::class.java, "id" to id)
    }

    /** Starts a picture job from a template; its price in AI gold is spent, or it is refused. */
    suspend fun applyMellaZo(param: ApplyMellaZoListParam): Result<String> = runCatching {
        postForText("/ai/apply", "type" to param.type, "templateId" to param.templateId, "facePicture" to param.facePicture)
    }

    /** Starts a video job from a template, paid the same way. */
    suspend fun applyAIVideo(param: ApplyAIVideoListParam): Result<String> = runCatching {
        postForText("/ai/apply", "type" to 2, "templateId" to param.templateId, "facePicture" to param.facePicture)
    }

    /** Starts a job from two of the user's own pictures, for [needCoin] AI gold. */
    suspend fun makeMellaZoNew(type: Int, needCoin: Int, facePicture: String, templatePicture: String): Result<String> =
        runCatching {
            postForText("/ai/make", "type" to type, "needCoin" to needCoin, "facePicture" to facePicture,
                "templatePicture" to templatePicture)
        }

    /** One page of the user's jobs, by kind and state. */
    suspend fun getRalvaToList(page: Int, pageSize: Int, category: Int, status: Int): Result<CommonList<RalvaToItem>> =
        runCatching {
            post("/ai/records", pageOf(RalvaToItem::class.java), "page" to page, "pageSize" to pageSize,
                "category" to category, "status" to status)
        }

    suspend fun getUserInfo(): Result<AIUserInfo> = runCatching { post("/ai/user-info", AIUserInfo::class.java) }

    /** The AI gold tiers for sale. */
    suspend fun getGoldCoinList(): Result<List<AiGoldCoinItem>> = runCatching {
        post("/ai/gold/all", listOf(AiGoldCoinItem::class.java))
    }

    /** The AI VIP plans. */
    suspend fun vipConfigAll(): Result<List<VipConfigItem>> = runCatching {
        post("/ai/vip-config/all", listOf(VipConfigItem::class.java))
    }

    /** Pay for AI gold, AI VIP or game gold: the answer is the pay page's address. */
    suspend fun aiGoldCharge(goldId: Int, channelId: Int): Result<String> = runCatching {
        postForText("/pay/ai-gold", "goldId" to goldId, "channelId" to channelId)
    }

    suspend fun aiVipCharge(vipConfigId: Int, channelId: Int): Result<String> = runCatching {
        postForText("/pay/ai-vip", "vipConfigId" to vipConfigId, "channelId" to channelId)
    }

    suspend fun gameCharge(goldId: Int, channelId: Int): Result<String> = runCatching {
        postForText("/pay/game-gold", "goldId" to goldId, "channelId" to channelId)
    }

    suspend fun getGameUserInfo(): Result<GameUserInfo> = runCatching { post("/game/user-info", GameUserInfo::class.java) }

    /** The game gold tiers for sale. */
    suspend fun getGameGoldAll(): Result<List<GameGoldItem>> = runCatching {
        post("/game/gold/all", listOf(GameGoldItem::class.java))
    }

    /** Claims the VIP the game account has earned; refused when none is due. */
    suspend fun getGameUserReceiveVip(): Result<String> = runCatching { postForText("/game/receive-vip") }

    suspend fun gameExit(): Result<String> = runCatching { postForText("/game/exit") }
}
