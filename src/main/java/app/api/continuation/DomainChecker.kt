/*
 * Measures how reachable candidate domains are and loads the lists of domains to test.
 * checkDomainStatus picks one of four probes by the ordinal of DomainType and turns the outcome,
 * or the thrown exception, into a DomainStatus latency. For fast video domains it then merges that
 * status into Channel.domainStatusFlow under Channel.lock. Every probe and both list loaders build
 * an ApiRequest and an OkHttp Request with buildHeaders, and they share one caching scheme. In
 * CacheMode.NoCache they first read a cache from LocalData settings or ResponseCache, keyed by the
 * request prefix or by the api string when the prefix is empty, and call y0_2.o only on a miss; in
 * CacheMode.DefaultCache they call y0_2.o directly and touch no cache.
 */
package app.api.continuation

import androidx.lifecycle.w_2
import androidx.lifecycle.y0_2
import app.crypto.AppLogger
import app.api.AesEncryptor
import app.api.ApiRequest
import app.api.CacheMode
import app.api.CacheStrategy
import app.api.ResponseCache
import app.settings.LocalData
import app.video.state.SortKeyComparator
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.bean.Channel
import com.video.domain.DomainStatus
import domain.check.DomainType
import errors.ErrorCodes
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock

object DomainChecker {
    /**
     * Returns true on every path that finishes, and any failure from encryption or y0_2.o leaves
     * as an exception, which checkDomainStatus maps to a latency. The domain s is passed as
     * prefix, so when it is non-empty it is also the cache key.
     */
    suspend fun postCheck(s: String): Boolean {
        val apiRequest =
            ApiRequest(
                api = "/check-line/check",
                timeoutMillis = 5000,
                prefix = s
            )
        val mediaType = "text/plain".toMediaTypeOrNull()
        val body = Any()
        val headers = buildHeaders(apiRequest).toHeaders()
        // body has no fields of its own; Moshi turns it into JSON text, which AesEncryptor.encrypt
        // then encrypts with apiRequest.secure to form the POST body.
        val jsString = Moshi.Builder().build().adapter(body.javaClass).toJson(body)
        AppLogger.log(
            apiRequest.api,
            "api=${apiRequest.api} ${apiRequest.buildBaseUrl()}"
        )
        val httpRequest =
            Request
                .Builder()
                .url(
                    apiRequest.buildBaseUrl()
                )
                .headers(headers)
                .post(
                    AesEncryptor.encrypt(
                        jsString,
                        apiRequest.secure
                    ).toRequestBody(mediaType)
                )
                .build()
        // A cache hit returns true without sending anything. On a miss the result is stored only
        // after y0_2.o returns, so a thrown failure leaves the cache unchanged.
        when (apiRequest.cacheMode) {
            CacheMode.NoCache -> {
                val api =
                    apiRequest.prefix.ifEmpty {
                        apiRequest.api
                    }
                val str =
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().get(api)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(api)
                    }
                if (str.isNullOrEmpty()) {
                    val str2 =
                        y0_2.o(
                            apiRequest,
                            httpRequest
                        )
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().put(api, str2)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(api, str2)
                    }
                    return true
                }
                return true
            }
            CacheMode.DefaultCache -> {
                y0_2.o(
                    apiRequest,
                    httpRequest
                )
                return true
            }
        }
    }

    /**
     * The latency in the result is the elapsed milliseconds on success. It is 20000 for a false
     * probe result, a timeout or any other error, and 6000 for other cancellation. saveToChannel
     * only matters when domainType is DomainType.Video.
     */
    suspend fun checkDomainStatus(
        str: String,
        domainType: DomainType,
        saveToChannel: Boolean
    ): DomainStatus {
        AppLogger.log("domain", "开始checkDomainStatus domain=$str")
        System.currentTimeMillis()
        val domainStatus: DomainStatus = try {
            val startTime = System.currentTimeMillis()
            // Dispatch is by enum position, so reordering the constants of DomainType changes
            // which probe runs for each type.
            val reachable = when (domainType.ordinal) {
                0 -> postCheck(str)
                1 -> probeImage(str)
                2 -> probeVersionImage(str)
                3 -> probeHost(str)
                else -> throw NoWhenBranchMatchedException()
            }
            // Example: a probe that returns after 1200 ms gives DomainStatus(str, 1200), which
            // passes the under-5000 test below; the 20000 and 6000 values never do, so failed
            // checks are never saved to the channel.
            if (reachable) DomainStatus(str, System.currentTimeMillis() - startTime) else DomainStatus(str, 20000)
        } catch (e: Throwable) {
            AppLogger.log("domain", "checkDomainStatus catch e=${e.message}")
            // TimeoutCancellationException must be matched before CancellationException because it
            // is a subclass of it. Swapping the branches would record timeouts as 6000 instead of
            // 20000.
            when (e) {
                is TimeoutCancellationException ->
                    DomainStatus(
                        str,
                        20000
                    )
                is CancellationException ->
                    DomainStatus(
                        str,
                        6000
                    )
                else ->
                    DomainStatus(
                        str,
                        20000
                    )
            }
        }
        // Fast video domains are remembered in the channel's list (at most 8 distinct domains, one entry each)
        if (domainStatus.latency < 5000 && saveToChannel && domainType == DomainType.Video) {
            // The copy, change and write-back of domainStatusFlow.value happen under Channel.lock,
            // so two concurrent checks cannot overwrite each other's updates.
            Channel.lock.withLock {
                val set = Channel.domainStatusFlow.value.toMutableList().toMutableSet()
                // Example: with 8 entries held, a new domain at 900 ms is dropped even if it is
                // faster than all of them. A known domain at 900 ms replaces its old entry,
                // refreshing its latency without changing the size.
                if (set.count { it.domain == domainStatus.domain } > 0) {
                    set.removeIf { it.domain == domainStatus.domain }
                    set.add(domainStatus)
                } else if (set.size < 8) {
                    set.add(domainStatus)
                }
                // The set is sorted with SortKeyComparator(1) before it is published, so
                // collectors of the flow receive an ordered list rather than set order.
                Channel.domainStatusFlow.value = set.toMutableList().sortedWith(SortKeyComparator(1))
            }
        }
        return domainStatus
    }

    /**
     * Requests t.png under the domain, with the current time in the m query parameter so each call
     * uses a distinct URL. Returns true on every path that finishes; failures propagate as
     * exceptions.
     */
    suspend fun probeImage(domain: String): Boolean {
        val apiRequest = ApiRequest(api = "$domain/t.png?m=${System.currentTimeMillis()}", timeoutMillis = 5000)
        val headers = buildHeaders(apiRequest).toHeaders()
        val httpRequest = Request
                .Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .build()
        when (apiRequest.cacheMode) {
            CacheMode.DefaultCache -> {
                y0_2.o(apiRequest, httpRequest)
                return true
            }
            // With an empty prefix the cache key is the full api string, timestamp included, so a
            // lookup matches only an entry stored for that exact URL.
            CacheMode.NoCache -> {
                val api = apiRequest.prefix.ifEmpty {
                    apiRequest.api
                }
                val str = when (apiRequest.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.getSettings().get(api)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(api)
                }
                if (str.isNullOrEmpty()) {
                    val str2 = y0_2.o(apiRequest, httpRequest)
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().put(api, str2)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(api, str2)
                    }
                    return true
                }
                return true
            }
        }
    }

    suspend fun probeHost(domain: String): Boolean {
        val url = URL(domain)
        var str = url.protocol + "://" + url.host + (if (url.port != -1) ":${url.port}" else "")
        val j = System.currentTimeMillis()
        val apiRequest = ApiRequest(api = "$str/index.html?t=$j", timeoutMillis = 2000)
        val headers = buildHeaders(apiRequest).toHeaders()
        val httpRequest = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .build()
        when (apiRequest.cacheMode) {
            CacheMode.DefaultCache -> {
                y0_2.o(apiRequest, httpRequest)
                return true
            }
            CacheMode.NoCache -> {
                // str is reused here as the cache key; the base address it held is no longer
                // needed once httpRequest is built.
                str = apiRequest.prefix.ifEmpty {
                    apiRequest.api
                }
                val str2 = when (apiRequest.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.getSettings().get(str)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(str)
                }
                if (str2.isNullOrEmpty()) {
                    val str3 = y0_2.o(apiRequest, httpRequest)
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().put(str, str3)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(str, str3)
                    }
                    return true
                }
                return true
            }
        }
    }

    /**
     * Follows the same flow as probeImage, but the timestamp goes in a v query parameter instead
     * of m.
     */
    suspend fun probeVersionImage(domain: String): Boolean {
        val apiRequest  = ApiRequest(api = "$domain/t.png?v=${System.currentTimeMillis()}", timeoutMillis = 5000)
        val headers = buildHeaders(apiRequest).toHeaders()
        val httpRequest = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .build()
        when (apiRequest.cacheMode) {
            CacheMode.DefaultCache -> {
                y0_2.o(apiRequest, httpRequest)
                return true
            }
            CacheMode.NoCache -> {
                val api = apiRequest.prefix.ifEmpty {
                    apiRequest.api
                }
                val str = when (apiRequest.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.getSettings().get(api)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(api)
                }
                if (str.isNullOrEmpty()) {
                    val str2 = y0_2.o(apiRequest, httpRequest)
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().put(api, str2)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(api, str2)
                    }
                    return true
                }
                return true
            }
        }
    }

    /**
     * Posts an encrypted request to /check-line/list with a 10 s timeout. It returns the JSON
     * string list from the response, keeping only entries for which w_2.B returns true. Any
     * exception inside, including parse failures rethrown below, becomes Result.failure.
     */
    suspend fun fetchLineList(): Result<List<String>> {
        return kotlin.runCatching {
            val apiRequest = ApiRequest(
                api = "/check-line/list",
                timeoutMillis = 10000
            )
            val t = System.currentTimeMillis()
            val body = Any()
            val headers = buildHeaders(apiRequest).toHeaders()
            // The serialized body is parsed again as a JSONObject so that a t field with the
            // current time can be added before encryption.
            val jsonObject = JSONObject(
                Moshi.Builder().build().adapter(body.javaClass).toJson(body)
            )
            jsonObject.put("t", t)
            val jsonString = jsonObject.toString()
            AppLogger.log(
                apiRequest.api,
                "api=${apiRequest.api} ${apiRequest.buildBaseUrl()}"
            )
            val httpRequest = Request
                    .Builder()
                    .url(
                        apiRequest.buildBaseUrl()
                    )
                    .headers(headers)
                    .post(
                        AesEncryptor.encrypt(jsonString, apiRequest.secure)
                            .toRequestBody("application/json".toMediaTypeOrNull())
                    )
                    .build()
            when (apiRequest.cacheMode) {
                CacheMode.NoCache -> {
                    val api =
                        apiRequest.prefix.ifEmpty {
                            apiRequest.api
                        }
                    val str =
                        when (apiRequest.cacheStrategy) {
                            CacheStrategy.IgnoreStrategy -> {
                                LocalData.getSettings().get(api)
                            }
                            CacheStrategy.NormalStrategy -> {
                                ResponseCache.get(api)
                            }
                        }
                    if (str.isNullOrEmpty()) {
                        val str2 =
                            y0_2.o(
                                apiRequest,
                                httpRequest
                            )
                        // The response is parsed and filtered before it is cached. A body that
                        // does not parse is therefore reported through y0_2.y with
                        // ErrorCodes.codeOf(e) and rethrown without being stored. A null result
                        // from Moshi, as for the JSON literal null, is turned into an exception
                        // too.
                        val list = try {
                            (getMoshi().adapter<List<String>>(
                                Types.newParameterizedType(
                                    List::class.java,
                                    String::class.java
                                )
                            ).fromJson(str2)
                                ?: throw Exception("error")).filter {
                                w_2.B(it)
                            }
                        } catch (e: Exception) {
                            val errorCode = ErrorCodes.codeOf(e)
                            val message = e.message
                            y0_2.y(errorCode, message ?: "", "", apiRequest, httpRequest)
                            throw e
                        }
                        // The raw response text is cached, not the filtered list, so each later
                        // cache hit parses and filters it again.
                        when (apiRequest.cacheStrategy) {
                            CacheStrategy.IgnoreStrategy -> {
                                LocalData.getSettings().put(api, str2)
                            }
                            CacheStrategy.NormalStrategy -> {
                                ResponseCache.put(api, str2)
                            }
                        }
                        return@runCatching list
                    }
                    // On a cache hit, the stored text goes through the same parse, filter and
                    // error reporting as a fresh response.
                    return@runCatching try {
                        (getMoshi().adapter<List<String>>(
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        ).fromJson(str)
                            ?: throw Exception("error")).filter {
                            w_2.B(it)
                        }
                    } catch (e: Exception) {
                        val errorCode = ErrorCodes.codeOf(e)
                        val message = e.message
                        y0_2.y(errorCode, message ?: "", "", apiRequest, httpRequest)
                        throw e
                    }
                }
                // This mode neither reads nor writes the cache; the response is parsed directly.
                CacheMode.DefaultCache -> {
                    val str =
                        y0_2.o(
                            apiRequest,
                            httpRequest
                        )
                    return@runCatching try {
                        (getMoshi().adapter<List<String>>(
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        ).fromJson(str)
                            ?: throw Exception("error")).filter {
                            w_2.B(it)
                        }
                    } catch (e: Exception) {
                        val errorCode = ErrorCodes.codeOf(e)
                        val message = e.message
                        y0_2.y(errorCode, message ?: "", "", apiRequest, httpRequest)
                        throw e
                    }
                }
            }
        }
    }

    suspend fun getDomainsFromTxt(url: String): Result<List<String>> {
        return kotlin.runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // The t parameter is appended with a question mark, so url is expected to carry no
            // query string of its own.
            val apiRequest = ApiRequest(
                api = "$url?t=$currentTimeMillis",
                timeoutMillis = 10_000  // 10秒
            )
            val headers = buildHeaders(apiRequest).toHeaders()
            val httpRequest = Request
                    .Builder()
                    .url(apiRequest.buildBaseUrl())
                    .headers(headers)
                    .build()

            when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> {
                    val responseText = y0_2.o(apiRequest, httpRequest)
                    return@runCatching try {
                        val content = AesEncryptor.decrypt(responseText, Channel.number, Channel.regexPattern)
                        val list = content.split(",").map { it.trim() }.filter { it.startsWith("http") }
                            .filter { w_2.B(it) }.toMutableList()
                        AppLogger.log("domain", "getDomainFromTxt crAddress=$url it=$responseText content=$content list.size=${list.size}")

                        list // 返回结果
                    } catch (e: Exception) {
                        val errorCode = ErrorCodes.codeOf(e)
                        val message = e.message
                        y0_2.y(errorCode, message ?: "", "", apiRequest, httpRequest)
                        throw e
                    }
                }
                CacheMode.NoCache -> {
                    val api = apiRequest.prefix.ifEmpty {
                        apiRequest.api
                    }
                    val cached = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().get(api)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(api)
                    }
                    // Here a cache hit is handled first and returns early; the network path below
                    // runs only on a miss.
                    if (!cached.isNullOrEmpty()) {
                        return@runCatching try {
                            val content = AesEncryptor.decrypt(cached, Channel.number, Channel.regexPattern)
                            val list = content.split(",").map { it.trim() }.filter { it.startsWith("http") }
                                .filter { w_2.B(it) }.toMutableList()
                            AppLogger.log("domain", "getDomainFromTxt crAddress=$url it=$cached content=$content list.size=${list.size}")

                            list // 返回结果
                        } catch (e: Exception) {
                            val errorCode = ErrorCodes.codeOf(e)
                            val message = e.message
                            y0_2.y(errorCode, message ?: "", "", apiRequest, httpRequest)
                            throw e
                        }
                    }
                    // The raw, undecrypted response is cached only after decryption and splitting
                    // succeed. Text that fails to decrypt is reported through y0_2.y, rethrown and
                    // never stored.
                    val responseText = y0_2.o(apiRequest, httpRequest)
                    val list = try {
                        val content = AesEncryptor.decrypt(responseText, Channel.number, Channel.regexPattern)
                        val list = content.split(",").map { it.trim() }.filter { it.startsWith("http") }
                            .filter { w_2.B(it) }.toMutableList()
                        AppLogger.log("domain", "getDomainFromTxt crAddress=$url it=$responseText content=$content list.size=${list.size}")

                        list
                    } catch (e: Exception) {
                        val errorCode = ErrorCodes.codeOf(e)
                        val message = e.message
                        y0_2.y(errorCode, message ?: "", "", apiRequest, httpRequest)
                        throw e
                    }
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.getSettings().put(api, responseText)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(api, responseText)
                    }

                    list // 返回结果
                }
            }
        }
    }
}
