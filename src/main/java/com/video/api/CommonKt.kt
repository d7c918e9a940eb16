/*
 * Holds one shared Moshi instance, built lazily on first access, and the header map sent with each
 * API request. Moshi consults adapters in the order they are added, so the specific adapters come
 * before KotlinJsonAdapterFactory, which reflects over any Kotlin class left unhandled.
 * buildHeaders starts from fixed headers and adds a bearer token from LocalData. For requests with
 * encryptPath set, it also adds two path headers. The JvmName functions give Java callers the same
 * values under names that do not clash.
 */
package com.video.api

import app.api.ApiRequest
import app.settings.LocalData
import com.video.business.lottery.AwardType
import com.base.utils.DoubleAdapter
import com.base.utils.EmptyIfNullBooleanAdapter
import com.base.utils.EmptyIfNullDoubleAdapter
import com.base.utils.EmptyIfNullIntAdapter
import com.base.utils.EmptyIfNullLongAdapter
import com.base.utils.EmptyIfNullStringAdapter
import com.base.utils.ImgCdnAdapter
import com.base.utils.ImgCdnType
import com.base.utils.VideoCdnAdapter
import com.base.utils.VideoCdnType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

// The Moshi of the API calls, built as DefaultServiceFactory(2) builds it.
private val moshiDelegate = lazy<Moshi> {
    Moshi.Builder()
        .add(DoubleAdapter())
        .add(EmptyIfNullStringAdapter())
        .add(Int::class.javaPrimitiveType!!, EmptyIfNullIntAdapter())
        .add(Long::class.javaPrimitiveType!!, EmptyIfNullLongAdapter())
        .add(Double::class.javaPrimitiveType!!, EmptyIfNullDoubleAdapter())
        .add(Boolean::class.javaPrimitiveType!!, EmptyIfNullBooleanAdapter())
        .add(String::class.java, ImgCdnType::class.java, ImgCdnAdapter())
        .add(String::class.java, VideoCdnType::class.java, VideoCdnAdapter())
        .add(AwardType::class.java, AwardTypeAdapter())
        // beans the code gives no adapter for
        .add(KotlinJsonAdapterFactory())
        .build()
}

/**
 * linkedMapOf keeps insertion order, so headers come out in the order listed, with Authorization
 * and the optional path headers last.
 */
fun buildHeaders(request: ApiRequest) = linkedMapOf(
    "User-Agent" to "",
    "CLIENT" to "android",
    "Content-Type" to "application/json",
    "x-trace-id" to request.traceId,
    "Accept" to "*",
).also {
    it["Authorization"] = "Bearer ${LocalData.getToken2()}"
    // x-tp and x-ph are added only when encryptPath is set; other requests carry neither key.
    if (request.encryptPath) {
        it["x-tp"] = request.nonce
        it["x-ph"] = request.encryptedPath
    }
}

val moshi: Moshi get() = moshiDelegate.value

/**
 * A plain getMoshi would clash on the JVM with the moshi property's getter, so Java sees this
 * function as sharedMoshi.
 */
@JvmName("sharedMoshi")
fun getMoshi(): Moshi = moshi

/**
 * The extension and the top-level buildHeaders compile to the same static signature, hence the
 * distinct JVM name.
 */
@JvmName("buildHeadersOf")
fun ApiRequest.buildHeaders() = buildHeaders(this)

/** The stored login token (LocalData.token). */
fun LocalData.getToken2(): String = token
