package androidx.lifecycle

import app.api.ApiRequest
import okhttp3.Request

/** The obfuscated names of the API call: o is [execute], y is [report]. */
object y0_2 {
    @JvmStatic
    suspend fun o(apiRequest: ApiRequest, request: Request): String = apiRequest.execute(request)

    @JvmStatic
    fun y(code: Int, msg: String, data: String, apiRequest: ApiRequest, request: Request) =
        report(code, msg, data, apiRequest, request)
}
