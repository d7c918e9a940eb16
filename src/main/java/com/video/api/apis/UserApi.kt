package com.video.api.apis

import androidx.lifecycle.y0_2
import app.api.ApiRequest
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.bean.GoldCoinDetail
import com.video.bean.LoginResult
import com.video.bean.QrcodeToken
import com.video.bean.UploadImageData
import com.video.bean.User
import java.io.File
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/** The account: login and register, profile, uploads, gold, VIP and pay. */
object UserApi {
    suspend fun login(account: String, pwd: String): Result<LoginResult> = runCatching {
        post("/user/login", LoginResult::class.java, "username" to account, "password" to pwd)
    }

    suspend fun loginWithToken(token: String): Result<LoginResult> = runCatching {
        post("/user/login-token", LoginResult::class.java, "token" to token)
    }

    /** Gives the current (guest) account a username and password. */
    suspend fun register(account: String, pwd: String, confirmPassword: String): Result<Boolean> = runCatching {
        post("/user/register", Boolean::class.javaObjectType, "username" to account, "password" to pwd,
            "confirmPassword" to confirmPassword)
    }

    suspend fun upUserChannel(channelCode: String, spreadUserId: String, expand: String): Result<String> = runCatching {
        postForText("/user/channel/update", "channel" to channelCode, "spreadUserId" to spreadUserId, "expand" to expand)
    }

    suspend fun updateNickname(nickname: String): Result<String> = runCatching {
        postForText("/user/nickname/update", "nickname" to nickname)
    }

    suspend fun getQrcodeToken(): Result<QrcodeToken> = runCatching {
        QrcodeToken(postForText("/user/qrcode-token"))
    }

    suspend fun fetchVipInfo(): Result<User> = runCatching {
        post("/vip/info", User::class.java)
    }

    /** Sends the file's bytes; the answer says where the server keeps it. */
    suspend fun uploadImage(path: String?, file: File): Result<UploadImageData> = runCatching {
        val apiRequest = ApiRequest(api = "/upload/image?name=${path ?: file.name}")
        val request = Request.Builder().url(apiRequest.buildBaseUrl())
            .headers(apiRequest.buildHeaders().toHeaders())
            .post(file.asRequestBody("image/*".toMediaType()))
            .build()
        getMoshi().adapter(UploadImageData::class.java).fromJson(y0_2.o(apiRequest, request))!!
    }

    suspend fun getGoldDetailList(page: Int, pageSize: Int, type: Int): Result<List<GoldCoinDetail>> = runCatching {
        post<com.video.bean.CommonList<GoldCoinDetail>>("/gold/detail/list", pageOf(GoldCoinDetail::class.java),
            "page" to page, "pageSize" to pageSize, "type" to type).list
    }

    /** Pay for gold: the answer is the pay page's address. */
    suspend fun charge(goldId: Long, channelId: Long): Result<String> = runCatching {
        postForText("/pay/gold", "goldId" to goldId, "channelId" to channelId)
    }

    suspend fun vip(vipConfigId: Long, channelId: Long): Result<String> = runCatching {
        postForText("/pay/vip", "vipConfigId" to vipConfigId, "channelId" to channelId)
    }

    suspend fun upgrade(vipConfigId: Long, channelId: Long, upgradeVipDiffPrice: Any?): Result<String> = runCatching {
        postForText("/pay/vip-upgrade", "vipConfigId" to vipConfigId, "channelId" to channelId,
            "upgradeVipDiffPrice" to upgradeVipDiffPrice)
    }
}
