package com.video.api.apis

import androidx.lifecycle.y0_2
import app.api.AesEncryptor
import app.api.ApiRequest
import app.crypto.AppLogger
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.bean.CommonList
import errors.ErrorCodes
import java.lang.reflect.Type
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * One call of the API objects, made the way ContentApi and ComicRepository make theirs: the
 * endpoint's fields plus the common ones, AES-encrypted, POSTed through y0_2.o; the envelope's
 * data comes back as text. The paths are listed in stubs/stub/Routes.java.
 */
internal class ApiCall(path: String, params: Array<out Pair<String, Any?>>) {
    val apiRequest = ApiRequest(api = path)
    val request: Request

    init {
        val headers = apiRequest.buildHeaders().toHeaders()
        val json = JSONObject()
        for ((key, value) in params) json.put(key, JSONObject.wrap(value) ?: JSONObject.NULL)
        // The fields every body carries; the user's oauthId, else the device id.
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.deviceId },
            "oauthType" to "android",
            "platform" to "App",
        )
        for ((key, value) in commonParams) json.put(key, value)
        val jsString = json.toString()
        AppLogger.log(path, "api=$path ${apiRequest.buildBaseUrl()}")
        request = Request.Builder()
            .url(apiRequest.buildBaseUrl())
            .headers(headers)
            .post(AesEncryptor.encrypt(jsString, apiRequest.secure).toRequestBody("application/json".toMediaType()))
            .build()
    }

    /** The envelope's data as text. */
    suspend fun text(): String = y0_2.o(apiRequest, request)

    /** The data parsed as [type]; a parse failure is reported like the other calls report it. */
    suspend fun <T> parse(type: Type): T? {
        val data = text()
        return try {
            getMoshi().adapter<T>(type).fromJson(data)
        } catch (e: Exception) {
            y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", apiRequest, request)
            throw e
        }
    }
}

internal suspend fun <T : Any> post(path: String, type: Type, vararg params: Pair<String, Any?>): T =
    ApiCall(path, params).parse<T>(type) ?: throw JsonDataException("no data from $path")

/** Calls whose data is a plain value (a pay URL, a token) or nothing the caller reads. */
internal suspend fun postForText(path: String, vararg params: Pair<String, Any?>): String =
    ApiCall(path, params).text()

internal fun listOf(type: Type): Type = Types.newParameterizedType(List::class.java, type)

internal fun pageOf(type: Type): Type = Types.newParameterizedType(CommonList::class.java, type)
