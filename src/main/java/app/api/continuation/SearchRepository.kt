/*
 * Builds, encrypts and posts the search-related API calls (search history add, delete, clear and
 * list, hot searches, video recommendations, top-viewed posts, and post, user and video search),
 * each through the same inline pipeline. Every method makes an ApiRequest for its path, serializes
 * a JSON body, adds four device and account fields, encrypts the text with apiReq.secure and
 * builds a POST to apiReq.buildBaseUrl(). The response string comes from a cache or from y0_2.o,
 * depending on cacheMode. Typed methods parse it with Moshi, hand parse errors to y0_2.y and
 * rethrow, then store fresh bodies, and runCatching wraps every outcome in a Result.
 */
package app.api.continuation

import androidx.lifecycle.y0_2
import app.api.AesEncryptor
import app.api.ApiRequest
import app.api.CacheMode
import app.api.CacheStrategy
import app.api.ResponseCache
import app.crypto.AppLogger
import errors.ErrorCodes
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.util.JsonHelper
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.api.param.AddSearchHistoryRequest
import com.video.api.param.DeleteSearchHistoryRequest
import com.video.api.param.SearchPostBody
import com.video.api.param.SearchUserBody
import com.video.api.param.SearchVideoBody
import com.video.bean.AppUser
import com.video.bean.CommonList
import com.video.bean.Post
import com.video.bean.PostHotItem
import com.video.bean.SearchHotSearchItem
import com.video.bean.SearchListResponseBody
import com.video.bean.Video
import http.Headers
import okhttp3.Request as HttpRequest
import http.MediaType
import http.RequestBodyFactory
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.internal.Util
import org.json.JSONObject

/**
 * Holds no fields of its own; the state it shares is read from LocalUserInfo.user, LocalData and
 * ResponseCache.cache, so calls depend on those holding the current user and cache contents.
 */
object SearchRepository {
    /**
     * Returns the response text unparsed, so a success only means a string came back; the caller
     * must read it. Any exception thrown anywhere below, from serializing, encrypting or building
     * the request, becomes Result.failure rather than propagating.
     */
    suspend fun addSearchHistory(body: AddSearchHistoryRequest): Result<String?> = runCatching {
        val apiReq = ApiRequest(apiName = "/search-history/add")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        // These four keys go into every request body; oauthId uses the logged-in user's id and
        // falls back to LocalData.apiDomains2 only when that id is empty.
        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        // The body is serialized with its runtime class, so a subclass instance is written with
        // its own adapter rather than the declared parameter type's.
        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        // The Moshi output is reparsed into a JSONObject so the meta keys can be merged in.
        // JSONObject.put replaces an existing key, so a body field named deviceType, oauthId,
        // oauthType or platform is overwritten by the meta value.
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        // The log line carries only the api name and URL; the plaintext body is never passed to
        // the logger.
        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        // Encryption happens after the meta merge, so the server receives the combined object as
        // one encrypted string under the application/json media type.
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        // With NoCache and a prefix that has content, the prefix is the cache key; every other
        // case keys by the api name. For example, DefaultCache with any prefix keys by
        // "/search-history/add" as returned in apiReq.api.
        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        // NoCache still reads a cache first; only DefaultCache goes straight to y0_2.o and never
        // reads or writes any cache here.
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                // cacheStrategy picks the store: IgnoreStrategy uses LocalData.cacheStore(),
                // NormalStrategy uses the in-memory ResponseCache.cache map. Reads and writes
                // below use the same choice, so a value written under one strategy is not seen
                // under the other.
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                // A null or empty cached string counts as a miss; a hit is returned as is and
                // leaves shouldCache false, so it is not rewritten.
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    // On a miss the flag is set before calling y0_2.o, so if that call throws,
                    // runCatching returns failure and the write below never runs.
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        // Only a freshly fetched response is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        // Becomes the Result's success value; on failure the Result holds the thrown exception.
        responseBody
    }

    /**
     * Same pipeline as addSearchHistory with the delete path; the body's own fields plus the four
     * meta keys are what the server receives, and the text is returned unparsed.
     */
    suspend fun deleteSearchHistory(body: DeleteSearchHistoryRequest): Result<String?> = runCatching {
        val apiReq = ApiRequest(apiName = "/search-history/delete")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        // Uses this request's own secure value, so each endpoint's ApiRequest decides the
        // encryption input.
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                // As in the other methods, an empty cached string falls through to a fresh call
                // rather than being returned.
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        // Only a freshly fetched response is written back to the cache
        if (shouldCache) {
            // The write uses the same key computed above, so a later call with the same cacheMode,
            // strategy and prefix reads this body back.
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        responseBody
    }

    /**
     * Takes no arguments: the request carries only the meta fields merged onto the serialized body
     * object.
     */
    suspend fun clearSearchHistory(): Result<String?> = runCatching {
        val apiReq = ApiRequest(apiName = "/search-history/delete-all")
        val apiName = apiReq.api

        // A bare Any instance has no properties, so every key in the final JSON comes from the
        // meta array.
        val body = Any()
        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        // The adapter is looked up for the Any class; its output must parse as a JSON object, or
        // JSONObject throws and the Result is a failure.
        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        // Only a freshly fetched response is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        // Returned unparsed like add and delete; nothing here checks the text's content.
        responseBody
    }

    /**
     * First method here that parses the response, into a list of SearchListResponseBody; a body
     * that is not a JSON array fails the parse.
     */
    suspend fun getSearchHistory(): Result<List<SearchListResponseBody>> = runCatching {
        val apiReq = ApiRequest(apiName = "/search-history/list")
        val apiName = apiReq.api

        val body = Any()
        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        // Parsing runs for both cached and fresh bodies, so a bad cached string also ends in
        // failure and reaches y0_2.y.
        val parsed = try {
            // A parameterized List type is built at runtime because a generic List class alone
            // would lose the element type; NO_ANNOTATIONS and a null field name ask Moshi for the
            // plain adapter.
            val moshi = getMoshi().adapter<List<SearchListResponseBody>>(
                JsonTypes.newParameterizedType(
                    List::class.java,
                    SearchListResponseBody::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            val obj = moshi.fromJson(responseBody)
            // fromJson returns null for a JSON null literal; that case is turned into an exception
            // so the error path below treats it like malformed input.
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            // Receives the code from ErrorCodes.getErrorCode, the message or an empty string when
            // the message is null, a fixed empty third argument, and the request objects for
            // context.
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            // Rethrowing after reporting makes runCatching return failure and skips the cache
            // write, so an unparseable fresh body is never stored.
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        // The typed list, not the raw text, is the success value.
        parsed
    }

    /**
     * Same flow as getSearchHistory with SearchHotSearchItem elements; the hot-search request body
     * holds only meta fields.
     */
    suspend fun getHotSearchList(): Result<List<SearchHotSearchItem>> = runCatching {
        val apiReq = ApiRequest(apiName = "/search-history/hot-search")
        val apiName = apiReq.api

        val body = Any()
        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        val parsed = try {
            // The element type must match the server's array items; if the type here changes, the
            // cached strings already stored under this key are parsed with the new type.
            val moshi = getMoshi().adapter<List<SearchHotSearchItem>>(
                JsonTypes.newParameterizedType(
                    List::class.java,
                    SearchHotSearchItem::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            val obj = moshi.fromJson(responseBody)
            // A null parse result becomes an exception with the message "error", which is what
            // y0_2.y receives as the message.
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        parsed
    }

    /**
     * Posts the caller's SearchVideoBody to the recommendation path and parses a CommonList of
     * Video; unlike getRecommendedVideosPaged it leaves each video's index untouched.
     */
    suspend fun getRecommendedVideos(body: SearchVideoBody): Result<CommonList<Video>> = runCatching {
        val apiReq = ApiRequest(apiName = "/video/recommendation")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        val parsed = try {
            // CommonList is parameterized with Video at runtime, so Moshi can build the item
            // adapter for the list's contents.
            val moshi = getMoshi().adapter<CommonList<Video>>(
                JsonTypes.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            val obj = moshi.fromJson(responseBody)
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            // A parse failure reaches the caller as Result.failure holding this same exception.
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        parsed
    }

    /**
     * Same endpoint and body as getRecommendedVideos, but every returned video gets a position
     * index computed from the page, so items from successive pages number continuously.
     */
    suspend fun getRecommendedVideosPaged(body: SearchVideoBody): Result<CommonList<Video>> = runCatching {
        val apiReq = ApiRequest(apiName = "/video/recommendation")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        // Zero-based position of the page's first item, assuming pages start at 1. For page 3 with
        // pageSize 20 the offset is (3 - 1) * 20 = 40; page 1 gives 0.
        val offset = (body.page - 1) * body.pageSize

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                // On a cache hit this branch returns from runCatching directly, so the parse,
                // index assignment and error report are done here and the shared code below is
                // skipped; shouldCache stays false.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        val moshi = getMoshi().adapter<CommonList<Video>>(
                            JsonTypes.newParameterizedType(
                                CommonList::class.java,
                                Video::class.java
                            ), Util.NO_ANNOTATIONS, null
                        )
                        val obj = moshi.fromJson(cached)
                        val result = obj ?: throw Exception("error")
                        // Indices are applied after parsing, so a cached body holds none; each
                        // read recomputes them from the current offset. With offset 40 and 20
                        // items, the videos get 40 through 59.
                        result.items.forEachIndexed { index, video ->
                            video.index = offset + index
                        }
                        result
                    } catch (e: Exception) {
                        // Cache-hit parse errors are reported the same way as fresh ones before
                        // the exception ends the call as a failure.
                        y0_2.y(
                            ErrorCodes.getErrorCode(e),
                            e.message ?: "",
                            "",
                            apiReq,
                            request
                        )
                        throw e
                    }
                }
                // Reached only on a miss, since a hit returned above; the block's last expression,
                // the y0_2.o result, becomes responseBody.
                shouldCache = true
                y0_2.o(apiReq, request)
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        // Parses the fresh or DefaultCache body; this code runs only when no cached value was
        // returned early.
        val parsed = try {
            val moshi = getMoshi().adapter<CommonList<Video>>(
                JsonTypes.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            val obj = moshi.fromJson(responseBody)
            val result = obj ?: throw Exception("error")
            // Same numbering as the cached branch, so a page has the same indices whether it was
            // fetched or read from cache.
            result.items.forEachIndexed { index, video ->
                video.index = offset + index
            }
            result
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            // The raw response text is stored, not the indexed objects, so later reads parse it
            // again and reassign indices.
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        // The success value is the list with indices already set on its items.
        parsed
    }

    /**
     * Takes page and pageSize directly instead of a body class; they are the only caller-set
     * fields, joined by the four meta keys.
     */
    suspend fun getTopViewPosts(page: Int, pageSize: Int): Result<CommonList<PostHotItem>> = runCatching {
        val apiReq = ApiRequest(apiName = "/post/list-top-view")
        val apiName = apiReq.api

        // A pair array rather than a data class, so it is turned into JSON by JsonHelper instead
        // of a Moshi adapter.
        val body = arrayOf("page" to page, "pageSize" to pageSize)
        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        // The JSONObject from JsonHelper is printed and reparsed, giving the same merge step as
        // the Moshi-based methods, where meta keys override matching body keys.
        val jsonStr = JsonHelper.toJsonObject(body).toString()
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        val parsed = try {
            // Parses a CommonList of PostHotItem; a missing or null top-level value ends in
            // failure as in the other typed methods.
            val moshi = getMoshi().adapter<CommonList<PostHotItem>>(
                JsonTypes.newParameterizedType(
                    CommonList::class.java,
                    PostHotItem::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            val obj = moshi.fromJson(responseBody)
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        // The parsed list is returned only after the optional cache write has run.
        parsed
    }

    /**
     * Sends the caller's SearchPostBody to "/post/list" and parses a CommonList of Post.
     */
    suspend fun searchPosts(body: SearchPostBody): Result<CommonList<Post>> = runCatching {
        val apiReq = ApiRequest(apiName = "/post/list")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        // Every post search with the same cacheMode and prefix computes the same key, since it is
        // built only from apiReq and not from the body's fields.
        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        val parsed = try {
            val moshi = getMoshi().adapter<CommonList<Post>>(
                JsonTypes.newParameterizedType(
                    CommonList::class.java,
                    Post::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            // Moshi reads the whole body; a failure at any point, including in one item, fails the
            // entire result, with no partial list.
            val obj = moshi.fromJson(responseBody)
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        parsed
    }

    /**
     * Sends the caller's SearchUserBody to "/user/list" and parses a CommonList of AppUser using
     * the shared request, cache and error flow.
     */
    suspend fun searchUsers(body: SearchUserBody): Result<CommonList<AppUser>> = runCatching {
        val apiReq = ApiRequest(apiName = "/user/list")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        val parsed = try {
            val moshi = getMoshi().adapter<CommonList<AppUser>>(
                JsonTypes.newParameterizedType(
                    CommonList::class.java,
                    AppUser::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            // AppUser items are built by Moshi's adapter for that class, so fields the server
            // sends that the class lacks play no part in the result.
            val obj = moshi.fromJson(responseBody)
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        parsed
    }

    /**
     * Sends the caller's SearchVideoBody to "/video/list" and parses a CommonList of Video; unlike
     * getRecommendedVideosPaged, no position index is assigned to the videos.
     */
    suspend fun searchVideos(body: SearchVideoBody): Result<CommonList<Video>> = runCatching {
        val apiReq = ApiRequest(apiName = "/video/list")
        val apiName = apiReq.api

        val headers = Headers.of(buildHeaders(apiReq))
        val mediaType = MediaType.parse("application/json")

        val meta = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.user.oauthId.ifEmpty { LocalData.apiDomains2 },
            "oauthType" to "android",
            "platform" to "App"
        )

        val moshi = getMoshi().adapter(body.javaClass)
        val jsonStr = moshi.toJson(body)
        val jsObject = JSONObject(jsonStr)
        meta.forEach { (k, v) ->
            jsObject.put(k, v)
        }
        val jsString = jsObject.toString()

        AppLogger
            .log(apiName, "api=$apiName ${apiReq.buildBaseUrl()}")
        val encrypted = AesEncryptor.encrypt(jsString, apiReq.secure)
        val requestBody = RequestBodyFactory.create(encrypted, mediaType)

        val request = HttpRequest.Builder().apply {
            url(apiReq.buildBaseUrl())
            headers(headers)
            method("POST", requestBody)
        }.build()

        val key = if (apiReq.cacheMode == CacheMode.NoCache && apiReq.prefix.isNotEmpty()) {
            apiReq.prefix
        } else {
            apiName
        }

        var shouldCache = false
        val responseBody: String = when (apiReq.cacheMode) {
            CacheMode.NoCache -> {
                val cached = when (apiReq.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(key)
                    CacheStrategy.NormalStrategy -> ResponseCache.cache[key]
                }
                // A non-empty cached body is used even when the new SearchVideoBody differs from
                // the one that produced it, because the key ignores the body.
                if (!cached.isNullOrEmpty()) cached
                else {
                    shouldCache = true
                    y0_2.o(apiReq, request)
                }
            }

            CacheMode.DefaultCache -> y0_2.o(apiReq, request)
        }

        val parsed = try {
            val moshi = getMoshi().adapter<CommonList<Video>>(
                JsonTypes.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), Util.NO_ANNOTATIONS, null
            )
            val obj = moshi.fromJson(responseBody)
            obj ?: throw Exception("error")
        } catch (e: Exception) {
            y0_2.y(
                ErrorCodes.getErrorCode(e),
                e.message ?: "",
                "",
                apiReq,
                request
            )
            throw e
        }

        // Only a freshly fetched response that parsed is written back to the cache
        if (shouldCache) {
            when (apiReq.cacheStrategy) {
                CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(key, responseBody)
                CacheStrategy.NormalStrategy -> ResponseCache.cache.put(key, responseBody)
            }
        }

        // Success holds the parsed videos; every error path has already passed through y0_2.y or
        // been caught by runCatching.
        parsed
    }
}
