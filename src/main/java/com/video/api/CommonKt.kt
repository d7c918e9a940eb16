package com.video.api

import app.api.ApiRequest
import app.settings.LocalData
import app.ui.DefaultServiceFactory
import com.squareup.moshi.Moshi

private val moshiDelegate = lazy<Moshi>(DefaultServiceFactory(2))

/**
 * linkedMapOf keeps the headers in insertion order.
 */
fun buildHeaders(request: ApiRequest) = linkedMapOf(
    "User-Agent" to "",
    "CLIENT" to "android",
    "Content-Type" to "application/json",
    "x-trace-id" to request.traceId,
    "Accept" to "*",
).also {
    it["Authorization"] = "Bearer ${LocalData.getToken2()}"
    // x-tp and x-ph are sent only when the request has encryptPath set.
    if (request.encryptPath) {
        it["x-tp"] = request.nonce
        it["x-ph"] = request.encryptedPath
    }
}

val moshi: Moshi get() = moshiDelegate.value
