package api

import app.api.ApiRequest
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private val client = OkHttpClient()

/** Sends the request with the request's own timeout; blocks until the response headers arrive. */
fun performCall(apiRequest: ApiRequest, request: Request): Response =
    client.newBuilder().callTimeout(apiRequest.timeoutMillis, TimeUnit.MILLISECONDS).build()
        .newCall(request).execute()

/** The HTTP status, the URL path and the body text; a status other than 2xx throws. */
fun readResponse(response: Response): Triple<Int, String, String> = response.use {
    if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
    Triple(it.code, it.request.url.encodedPath, it.body?.string().orEmpty())
}
