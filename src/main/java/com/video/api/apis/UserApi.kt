/*
 * Wraps the account endpoints. Most calls go through post or postForText, so they carry the common
 * fields, are AES-encrypted and come back as a runCatching Result. The two uploads instead build
 * their own OkHttp request with the API headers and a raw file body, and send it straight through
 * y0_2.o. Many methods only forward to another call, so several names reach the same endpoint.
 */
package com.video.api.apis

import androidx.lifecycle.y0_2
import app.api.ApiRequest
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.bean.AppUser
import com.video.bean.CommonList
import com.video.bean.GoldAll
import com.video.bean.GoldCoinDetail
import com.video.bean.LoginResult
import com.video.bean.LotteryCount
import com.video.bean.Post
import com.video.bean.PostTag
import com.video.bean.ReChargeHistory
import com.video.bean.VipConfiguration
import com.video.bean.VipConfigurationUpgradeInfo
import com.video.bean.WinPrizeRecord
import com.video.bean.WithdrawalBean
import com.video.bean.QrcodeToken
import com.video.bean.UploadImageData
import com.video.bean.User
import java.io.File
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import app.api.continuation.FileRequestBody
import upload.UploadProgressScaler

/** The account: login and register, profile, uploads, gold, VIP and pay. */
object UserApi {
    suspend fun login(account: String, pwd: String): Result<LoginResult> = runCatching {
        // The password travels in the body, which ApiCall encrypts before sending.
        post("/user/login", LoginResult::class.java, "username" to account, "password" to pwd)
    }

    suspend fun loginWithToken(token: String): Result<LoginResult> = runCatching {
        post("/user/login-token", LoginResult::class.java, "token" to token)
    }

    /** Gives the current (guest) account a username and password. */
    suspend fun register(account: String, pwd: String, confirmPassword: String): Result<Boolean> = runCatching {
        // javaObjectType is the boxed java.lang.Boolean, which Moshi parses the data into for the
        // non-null Boolean that post returns. Absent data throws and fails the Result.
        post("/user/register", Boolean::class.javaObjectType, "username" to account, "password" to pwd,
            "confirmPassword" to confirmPassword)
    }

    /**
     * spreadUserId and expand are sent as strings exactly as given, alongside the channel code.
     */
    suspend fun upUserChannel(channelCode: String, spreadUserId: String, expand: String): Result<String> = runCatching {
        postForText("/user/channel/update", "channel" to channelCode, "spreadUserId" to spreadUserId, "expand" to expand)
    }

    suspend fun updateNickname(nickname: String): Result<String> = runCatching {
        postForText("/user/nickname/update", "nickname" to nickname)
    }

    /** Sets an uploaded picture as the user's avatar. */
    suspend fun updateAvatar(avatarUrl: String): Result<String> = runCatching {
        // avatarUrl is meant to be a location that uploadImage returned.
        postForText("/user/avatar/update", "avatarUrl" to avatarUrl)
    }

    suspend fun getQrcodeToken(): Result<QrcodeToken> = runCatching {
        // The data text itself is the token, so it is wrapped rather than parsed.
        QrcodeToken(postForText("/user/qrcode-token"))
    }

    suspend fun fetchVipInfo(): Result<User> = runCatching {
        post("/vip/info", User::class.java)
    }

    /** Sends the file's bytes; the answer says where the server keeps it. */
    suspend fun uploadImage(path: String?, file: File): Result<UploadImageData> = runCatching {
        // There is no JSON body here: the name rides in the query. It is taken from path when one
        // is given, else the file's own name; for example, null with cat.jpg gives name=cat.jpg.
        val apiRequest = ApiRequest(api = "/upload/image?name=${path ?: file.name}")
        val request = Request.Builder().url(apiRequest.buildBaseUrl())
            .headers(apiRequest.buildHeaders().toHeaders())
            .post(file.asRequestBody("image/*".toMediaType()))
            .build()
        // The answer text is parsed directly. A null parse throws through !! and so becomes a
        // failed Result.
        getMoshi().adapter(UploadImageData::class.java).fromJson(y0_2.o(apiRequest, request))!!
    }

    suspend fun getGoldDetailList(page: Int, pageSize: Int, type: Int): Result<List<GoldCoinDetail>> = runCatching {
        // The page is unwrapped, so callers get only CommonList.list.
        post<com.video.bean.CommonList<GoldCoinDetail>>("/gold/detail/list", pageOf(GoldCoinDetail::class.java),
            "page" to page, "pageSize" to pageSize, "type" to type).list
    }

    /** Pay for gold: the answer is the pay page's address. */
    suspend fun charge(goldId: Int, channelId: Int): Result<String> = runCatching {
        postForText("/pay/gold", "goldId" to goldId, "channelId" to channelId)
    }

    suspend fun vip(vipConfigId: Int, channelId: Int): Result<String> = runCatching {
        postForText("/pay/vip", "vipConfigId" to vipConfigId, "channelId" to channelId)
    }

    suspend fun upgrade(vipConfigId: Int, channelId: Int, upgradeVipDiffPrice: Int): Result<String> = runCatching {
        postForText("/pay/vip-upgrade", "vipConfigId" to vipConfigId, "channelId" to channelId,
            "upgradeVipDiffPrice" to upgradeVipDiffPrice)
    }

    /**
     * Sends the video under [fileName]; [progress] hears the percent sent. The post names the file
     * later (PostRepository.mergeUploadedVideo). [chunkSize] tells the server the part size it keeps.
     */
    suspend fun uploadVideo(file: File, fileName: String, progress: UploadProgressScaler, chunkSize: Long): Result<Boolean> =
        runCatching {
            // chunkSize and fileName ride in the query. The body is the whole file, streamed by
            // FileRequestBody, which reports to progress as it is sent.
            val apiRequest = ApiRequest(api = "/upload/video?name=$fileName&chunkSize=$chunkSize")
            val request = Request.Builder().url(apiRequest.buildBaseUrl())
                .headers(apiRequest.buildHeaders().toHeaders())
                .post(FileRequestBody(file, progress))
                .build()
            // The answer text is dropped: true means only that y0_2.o returned without throwing.
            y0_2.o(apiRequest, request)
            true
        }

    /** The gold tiers for sale. getGolds is the gold page's name for it. */
    suspend fun goldAll(): Result<List<GoldAll>> = runCatching { post("/gold/all", listOf(GoldAll::class.java)) }

    /**
     * getGolds, getVipConfigurationAll and fetchUpgradeInfo are plain aliases with no logic of
     * their own.
     */
    suspend fun getGolds() = goldAll()

    suspend fun vipConfigurationAll(): Result<List<VipConfiguration>> = runCatching {
        post("/vip-configuration/all", listOf(VipConfiguration::class.java))
    }

    suspend fun getVipConfigurationAll() = vipConfigurationAll()

    /** What the user's VIP can be upgraded to, and at what difference in price. */
    suspend fun vipConfigurationUpgradeInfo(): Result<VipConfigurationUpgradeInfo> = runCatching {
        post("/vip-configuration/upgrade-info", VipConfigurationUpgradeInfo::class.java)
    }

    suspend fun fetchUpgradeInfo() = vipConfigurationUpgradeInfo()

    /** One page of the user's recharge orders of a kind (1 gold, 2 VIP, 3 AI, 4 AI VIP, 5 game). */
    suspend fun rechargeRecord(page: Int, pageSize: Int, type: Int): Result<CommonList<ReChargeHistory>> = runCatching {
        // type picks the kind of order; for example, 2 lists VIP orders and 5 lists game gold
        // orders.
        post("/recharge/record", pageOf(ReChargeHistory::class.java), "page" to page, "pageSize" to pageSize, "type" to type)
    }

    /**
     * These four names all forward to rechargeRecord with the same arguments.
     */
    suspend fun getRechargeRecords(page: Int, pageSize: Int, type: Int) = rechargeRecord(page, pageSize, type)

    suspend fun getRechargeHistory(page: Int, pageSize: Int, type: Int) = rechargeRecord(page, pageSize, type)

    suspend fun fetchHistory(page: Int, pageSize: Int, type: Int) = rechargeRecord(page, pageSize, type)

    suspend fun getList(page: Int, pageSize: Int, type: Int) = rechargeRecord(page, pageSize, type)

    suspend fun withdrawList(page: Int, pageSize: Int): Result<CommonList<WithdrawalBean>> = runCatching {
        // Same path as ShareApi.getWithdrawalPage, but without its agent flag.
        post("/withdraw/list", pageOf(WithdrawalBean::class.java), "page" to page, "pageSize" to pageSize)
    }

    suspend fun getWithdrawalList(page: Int, pageSize: Int) = withdrawList(page, pageSize)

    /** The draws the user has left. */
    suspend fun lotteryCountClick(): Result<LotteryCount> = runCatching {
        // Only reads the draws left, without recording a draw.
        post("/lottery/count", LotteryCount::class.java)
    }

    suspend fun fetchLotteryCount() = lotteryCountClick()

    /** Records a draw of [awardType]; refused when no draw is left. The answer holds the draws left. */
    suspend fun drawAward(awardType: Int, count: Int): Result<LotteryCount> = runCatching {
        // awardType and count are sent as given. The LotteryCount parsed back lets the caller show
        // the draws left without calling lotteryCountClick again.
        post("/lottery/draw", LotteryCount::class.java, "awardType" to awardType, "count" to count)
    }

    suspend fun getWinPrizeRecords(page: Int, pageSize: Int): Result<CommonList<WinPrizeRecord>> = runCatching {
        post("/lottery/win-records", pageOf(WinPrizeRecord::class.java), "page" to page, "pageSize" to pageSize)
    }

    suspend fun myFocusUserList(page: Int, pageSize: Int): Result<CommonList<AppUser>> = runCatching {
        post("/user/focus-users", pageOf(AppUser::class.java), "page" to page, "pageSize" to pageSize)
    }

    suspend fun getFocusUsers(page: Int, pageSize: Int) = myFocusUserList(page, pageSize)

    suspend fun myFocusPostTagList(page: Int, pageSize: Int): Result<CommonList<PostTag>> = runCatching {
        post("/user/focus-post-tags", pageOf(PostTag::class.java), "page" to page, "pageSize" to pageSize)
    }

    suspend fun getFocusPostTags(page: Int, pageSize: Int) = myFocusPostTagList(page, pageSize)

    /** One page of the user's own posts. */
    suspend fun fetchPosts(page: Int, pageSize: Int): Result<CommonList<Post>> = runCatching {
        // The user's own posts come from /post/mine; another user's posts go through
        // CommunityApi.getPostList with a userId.
        post("/post/mine", pageOf(Post::class.java), "page" to page, "pageSize" to pageSize)
    }
}
