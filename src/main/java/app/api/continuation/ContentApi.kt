/*
 * Requests list and lookup data for favourites, followed videos, agents, welfare categories and
 * ads, contact groups, purchases, FAQ, recommended apps and view history, and parses each reply
 * with Moshi into a CommonList or a plain List of a bean type. Each of the fifteen functions in
 * ContentApi repeats one pipeline: build an ApiRequest, merge page fields with identity fields
 * into a JSONObject, pass the JSON string through AesEncryptor.encrypt, and wrap the result in an
 * OkHttp POST request. apiRequest.cacheMode then picks the reply text: either the string returned
 * by y0_2.o, or a copy from ResponseCache or LocalData.cacheStore(), chosen by cacheStrategy. A
 * parse failure goes through ErrorCodes.fromException and y0_2.y and is rethrown, so every
 * function returns Result.failure instead of throwing. Text that parses after a cache miss is
 * stored under the key it was looked up by, and those two caches are the only state the functions
 * share.
 */
package app.api.continuation

import androidx.lifecycle.y0_2
import app.api.AesEncryptor
import app.api.ApiRequest
import app.api.CacheMode
import app.api.CacheStrategy
import app.api.ResponseCache
import app.crypto.AppLogger
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.squareup.moshi.Moshi
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.bean.AgentInfo
import com.video.bean.AppCategory
import com.video.bean.CommonList
import com.video.bean.OfficialGroup
import com.video.bean.Post
import com.video.bean.Question
import com.video.bean.RecommendApp
import com.video.bean.Video
import errors.ErrorCodes
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Content API
 *
 * Endpoints:
 * - /favourite-post/list
 * - /video/short/followedList
 * - /video/favourite/list
 * - /agent/list
 * - /welfare-category-config/getAvailableCategory
 * - /welfare-advertise/pageList
 * - /contact-info/all
 * - /purchases/my-post
 * - /purchases/myShortVideo
 * - /purchases/myVideo
 * - /faq/all
 * - /recommend-app/pageList
 * - /my-view-post-history/list
 * - /video/watched-history/list
 *
 * Page parameters are turned into a map string, which JSONObject parses leniently.
 * With CacheMode.NoCache the cache is read first; only responses fetched after a
 * cache miss are written back to the cache.
 */
object ContentApi {

    /**
     * 收藏的Post列表
     */
    suspend fun getFavouritePostList(page: Int, pageSize: Int): Result<CommonList<Post>> {
        // Everything below runs inside runCatching, so an exception from header building, from
        // y0_2.o, from a cache store or from the rethrow in the catch block becomes
        // Result.failure; callers never see the exception thrown.
        return runCatching {
            // Only the path is set, so cacheMode, cacheStrategy, prefix and secure all take
            // ApiRequest's defaults, and those defaults decide which cache branch runs below.
            val apiRequest = ApiRequest(
                api = "/favourite-post/list"
            )
            // cacheKey starts as the api path and changes only in the NoCache branch; in the
            // DefaultCache branch it is never used, because saveToCache stays false there.
            var cacheKey = apiRequest.api
            // The pairs become a Map whose toString output, such as {page=1, pageSize=20}, is the
            // text JSONObject parses further down.
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            // Headers come from apiRequest through buildHeaders and are turned into OkHttp
            // Headers, so they are built before the body and are the same for a cache hit and a
            // miss.
            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            // The oauthId is read on each call; only when it is the empty string does the ifEmpty
            // lambda run and substitute LocalData.getApiDomains2().
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            // These four fields are put after the page fields, and JSONObject.put replaces an
            // existing key, so a page field with one of these names would be overwritten by the
            // common value.
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // Worked example: page=1 and pageSize=20 give the string {page=1, pageSize=20}, which
            // parses to {"page":1,"pageSize":20} with both values as numbers because they are
            // unquoted.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            // For that example the final object has six keys: page, pageSize, deviceType, oauthId,
            // oauthType and platform.
            val jsString = jsonObject.toString()
            // The log line shows the api path even when a prefix is set, because the key is
            // swapped only later. The body is not logged.
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            // The JSON string and apiRequest.secure go to AesEncryptor.encrypt, and the returned
            // string, labelled application/json, is the POST body; the plain JSON is not what gets
            // sent.
            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            // The request is built once and used both for y0_2.o and for the report in the catch
            // block, so the report gets the same URL, headers and body.
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            // Set to true only on a cache miss in the NoCache branch; it is the only thing that
            // lets the apply block write to a cache.
            var saveToCache = false
            // apiString is the raw text handed to Moshi; it comes either from y0_2.o or from a
            // cached copy, never from both in one call.
            val apiString = when (apiRequest.cacheMode) {
                // DefaultCache touches neither cache: the string from y0_2.o is parsed as is and
                // nothing is stored afterwards.
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // A non-empty prefix replaces the path as the key, so calls sharing a prefix
                    // share an entry; with no prefix every page and pageSize of this endpoint
                    // shares "/favourite-post/list", so a page 2 call can get the text stored for
                    // page 1.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    // IgnoreStrategy reads LocalData.cacheStore() and NormalStrategy reads
                    // ResponseCache; the write below makes the same choice, so a read and its
                    // later write always use the same store.
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    // Null and the empty string both count as a miss, so an empty cached string
                    // never reaches Moshi; on a hit y0_2.o is not called at all.
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        // The cached text is used with no age check in this function and is parsed
                        // exactly like a new reply.
                        cache
                    }
                }
            }

            // The try covers only parsing; a failure earlier, for example inside y0_2.o, skips the
            // report below and goes straight to runCatching.
            try {
                // Generic arguments are erased at run time, so the type CommonList<Post> is built
                // with Types.newParameterizedType; fromJson returns null for a JSON null, and the
                // elvis turns that into an Exception with message "error" so it is reported like
                // any other parse failure.
                getMoshi().adapter<CommonList<Post>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Post::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                // The caught exception is mapped to a code, which is the first argument of the
                // report that follows.
                val errorCode = ErrorCodes.fromException(e)
                // y0_2.y gets the code, the message or an empty string when the message is null, a
                // fixed empty string, and the same apiRequest and request; text taken from a cache
                // that fails to parse is reported in the same way.
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                // Rethrowing the original exception lets runCatching wrap it unchanged into
                // Result.failure, and the apply block below does not run.
                throw e
            }.apply {
                // apply runs only after a non-null parse and returns the parsed object itself, so
                // storing never alters what the caller gets, and text that failed to parse is
                // never stored.
                if (saveToCache) {
                    // The key used here is the one computed in the NoCache branch, so the write
                    // lands exactly where the next read with the same prefix and path will look.
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 我关注的视频列表
     */
    suspend fun getFollowedVideoList(page: Int, pageSize: Int): Result<CommonList<Video>> {
        // Same pipeline as getFavouritePostList; only the path and the element type Video differ.
        return runCatching {
            // With only the path given, ApiRequest's default cacheMode decides whether the cache
            // is consulted at all.
            val apiRequest = ApiRequest(
                api = "/video/short/followedList"
            )
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            // An empty oauthId is the only case that falls back to LocalData.getApiDomains2(); a
            // non-empty one is sent unchanged.
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // For page=3 and pageSize=10 this yields {"page":3,"pageSize":10} before the common
            // fields are added.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            // The body is the string returned by AesEncryptor.encrypt, not the JSON itself.
            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            // Stays false on a cache hit and under DefaultCache, so only a NoCache miss can lead
            // to a write.
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With an empty prefix every page of "/video/short/followedList" shares one
                    // entry, since page and pageSize are not in the key.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    // A cached empty string is treated as absent and leads to y0_2.o, after which
                    // a successful parse overwrites it.
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // The parsed type is CommonList<Video>; if the reply does not have that shape
                // Moshi throws, and the catch reports and rethrows it.
                getMoshi().adapter<CommonList<Video>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                // The rethrow keeps the exception type, so callers inspecting
                // Result.exceptionOrNull() see the Moshi or parsing exception itself.
                throw e
            }.apply {
                // Only a successful parse after a miss reaches this write.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 收藏的视频列表
     */
    suspend fun getVideoFavouriteList(page: Int, pageSize: Int): Result<CommonList<Video>> {
        // Same pipeline again, for the favourite-video path, parsed into CommonList<Video>.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/video/favourite/list"
            )
            // Remains the plain path unless the NoCache branch swaps in a prefix.
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // Page fields go in first so that the common fields put after them take precedence on
            // any shared key.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            // The body sent is the string returned by AesEncryptor.encrypt with apiRequest.secure.
            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            // Cache mode comes from ApiRequest's default, as no mode is passed for this function.
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With no prefix the key is "/video/favourite/list" for every page.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Parsed into CommonList<Video>, the same target type as the followed-video and
                // purchased-video lists.
                getMoshi().adapter<CommonList<Video>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // Writes happen only when the value came from y0_2.o after a miss and parsed
                // successfully.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 获取代理列表
     */
    suspend fun getAgentList(page: Int, pageSize: Int): Result<CommonList<AgentInfo>> {
        // Same pipeline, for the agent list, parsed into CommonList<AgentInfo>.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/agent/list"
            )
            // The path doubles as the cache key unless a prefix is set.
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // For page=1 and pageSize=50 the parsed object is {"page":1,"pageSize":50}.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // All pages share the key "/agent/list" when the prefix is empty.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // The element type is AgentInfo; a reply element of another shape makes Moshi
                // throw and the catch reports it.
                getMoshi().adapter<CommonList<AgentInfo>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    AgentInfo::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // A successful parse after a miss stores the raw reply text, not the parsed
                // object.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 获取可用的福利分类
     */
    suspend fun getAvailableWelfareCategories(noCache: Boolean): Result<List<AppCategory>> {
        // Unlike the list functions above, this one lets the caller choose the cache mode.
        return runCatching {
            // Fixed to NormalStrategy, so any cache read or write in this function goes to
            // ResponseCache and never to LocalData.cacheStore().
            val cacheStrategy = CacheStrategy.NormalStrategy
            // noCache=true selects CacheMode.NoCache, which turns on the cache read and the later
            // write; noCache=false selects DefaultCache, which parses the string from y0_2.o and
            // stores nothing.
            val apiRequest = ApiRequest(
                api = "/welfare-category-config/getAvailableCategory",
                cacheMode = if (noCache) CacheMode.NoCache else CacheMode.DefaultCache,
                cacheStrategy = cacheStrategy
            )
            var cacheKey = apiRequest.api
            // A bare Any() has no fields, so it adds nothing to the body.
            val requestObject = Any()

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // A default Moshi built here serialises the Any() as {}, so JSONObject starts empty
            // and the body holds only the four common fields.
            val jsonObject = JSONObject(Moshi.Builder().build().adapter(requestObject.javaClass).toJson(requestObject))
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            // The JSON therefore has exactly the keys deviceType, oauthId, oauthType and platform.
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With no prefix the key is the path alone, which matches the fact that the
                    // body has no varying fields.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    // A miss sets saveToCache so the parsed reply is stored in ResponseCache for
                    // later noCache=true calls.
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // The reply is parsed as a bare array into List<AppCategory>, not into CommonList.
                getMoshi().adapter<List<AppCategory>>(com.squareup.moshi.Types.newParameterizedType(
                    List::class.java,
                    AppCategory::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // Stores only when noCache was true and the cache had no usable entry.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 福利广告列表
     */
    suspend fun getWelfareAdvertisePage(page: Int, pageSize: Int, type: Int, noCache: Boolean): Result<CommonList<RecommendApp>> {
        // Caller-controlled cache mode, as in getAvailableWelfareCategories, with ResponseCache as
        // the only store.
        return runCatching {
            // Fixed NormalStrategy means the IgnoreStrategy branches below are never taken in this
            // function.
            val cacheStrategy = CacheStrategy.NormalStrategy
            // noCache=true enables reading and writing the cache; false parses the string from
            // y0_2.o without storing it.
            val apiRequest = ApiRequest(
                api = "/welfare-advertise/pageList",
                cacheMode = if (noCache) CacheMode.NoCache else CacheMode.DefaultCache,
                cacheStrategy = cacheStrategy
            )
            var cacheKey = apiRequest.api
            // type is a third body field and, unlike in getWatchedVideoHistory, is also part of
            // the cache key.
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
                "type" to type,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // For page=1, pageSize=10 and type=2 the parsed object is
            // {"page":1,"pageSize":10,"type":2}.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            // The DefaultCache branch keeps cacheKey as the bare path, but it is never used there.
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With no prefix, the key holds page, pageSize and type, so each
                    // combination of them has its own entry under "/welfare-advertise/pageList".
                    cacheKey = apiRequest.prefix.ifEmpty { "$cacheKey?page=$page&pageSize=$pageSize&type=$type" }
                    // Worked example: with an empty prefix and page=1, pageSize=10, type=2 the
                    // lookup key is "/welfare-advertise/pageList?page=1&pageSize=10&type=2"; a
                    // non-empty prefix drops all three values and shares one entry.
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Parsed into CommonList<RecommendApp>, the same target type as
                // getRecommendAppPage, though each has its own cache keys.
                getMoshi().adapter<CommonList<RecommendApp>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    RecommendApp::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // The write uses the parameterised key, so each page and type combination stores
                // its own reply.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 获取官方群（platform 为 1）
     */
    suspend fun getContactInfoList(): Result<List<OfficialGroup>> {
        // Builds its body from its own four fields instead of the common block used by most
        // functions here.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/contact-info/all"
            )
            var cacheKey = apiRequest.api
            // The oauthId always comes from LocalData.getApiDomains2(); LocalUserInfo is not read
            // in this function.
            val getOauthId = LocalData.getApiDomains2()
            // These pairs stand in for the common block: deviceType is the string "1" rather than
            // the number 1, and platform is the number 1 rather than "App".
            val params = arrayOf(
                "platform" to 1,
                "deviceType" to "1",
                "oauthId" to getOauthId,
                "oauthType" to "android",
            )
            // A field-less object, used only to start the body from {}.
            val requestObject = Any()

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            // JSONObject starts empty, so the four pairs above make up the entire body.
            val jsonObject = JSONObject(Moshi.Builder().build().adapter(requestObject.javaClass).toJson(requestObject))
            for ((key, value) in params) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            // No cache mode is passed, so ApiRequest's default decides between the two branches.
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // The key is "/contact-info/all" for both this function and
                    // getContactInfoListPlatformFour, so under NoCache with no prefix the platform
                    // 1 and platform 4 replies share one entry, and whichever is stored first is
                    // returned to both.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // The reply is a bare array parsed into List<OfficialGroup>.
                getMoshi().adapter<List<OfficialGroup>>(com.squareup.moshi.Types.newParameterizedType(
                    List::class.java,
                    OfficialGroup::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // Writes go to the shared "/contact-info/all" key unless a prefix is set.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 获取官方群（platform 为 4）
     */
    suspend fun getContactInfoListPlatformFour(): Result<List<OfficialGroup>> {
        // Identical to getContactInfoList except for the platform value.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/contact-info/all"
            )
            var cacheKey = apiRequest.api
            // As in getContactInfoList, the oauthId comes only from LocalData.getApiDomains2().
            val getOauthId = LocalData.getApiDomains2()
            // platform is 4 here instead of 1; every other field matches getContactInfoList.
            val params = arrayOf(
                "platform" to 4,
                "deviceType" to "1",
                "oauthId" to getOauthId,
                "oauthType" to "android",
            )
            val requestObject = Any()

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            // Starting from {}, the body is
            // {"platform":4,"deviceType":"1","oauthId":…,"oauthType":"android"} in content.
            val jsonObject = JSONObject(Moshi.Builder().build().adapter(requestObject.javaClass).toJson(requestObject))
            for ((key, value) in params) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // Same key as getContactInfoList, so both functions read and write the same
                    // entry when NoCache applies without a prefix.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Parsed into List<OfficialGroup>, like the platform 1 variant.
                getMoshi().adapter<List<OfficialGroup>>(com.squareup.moshi.Types.newParameterizedType(
                    List::class.java,
                    OfficialGroup::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 已购买的图文列表
     */
    suspend fun getMyPostPurchases(page: Int, pageSize: Int): Result<CommonList<Post>> {
        // Same pipeline, for purchased posts, parsed into CommonList<Post>.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/purchases/my-post"
            )
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // Page fields first, then the common fields put over them.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With an empty prefix all pages share "/purchases/my-post".
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Same target type as getFavouritePostList and getViewPostHistory.
                getMoshi().adapter<CommonList<Post>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Post::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // Stores the raw reply only after a miss and a successful parse.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 已购买的短视频列表
     */
    suspend fun getMyShortVideoPurchases(page: Int, pageSize: Int): Result<CommonList<Video>> {
        // Same pipeline, for purchased short videos, parsed into CommonList<Video>.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/purchases/myShortVideo"
            )
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // For page=2 and pageSize=20 this gives {"page":2,"pageSize":20}.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // Page and pageSize are not in the key, so all pages share
                    // "/purchases/myShortVideo" without a prefix.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Parsed into CommonList<Video>.
                getMoshi().adapter<CommonList<Video>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // No write happens on a cache hit or under DefaultCache.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 已购买的视频列表
     */
    suspend fun getMyVideoPurchases(page: Int, pageSize: Int): Result<CommonList<Video>> {
        // Same pipeline, for purchased videos, parsed into CommonList<Video>.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/purchases/myVideo"
            )
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // The map string from the page pairs is parsed first, then the common fields are put
            // on top.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With an empty prefix the key is "/purchases/myVideo" for every page.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // A null parse result becomes Exception("error") and is reported like a malformed
                // reply.
                getMoshi().adapter<CommonList<Video>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // The write targets the same store the read used, chosen by
                // apiRequest.cacheStrategy.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 问答
     */
    suspend fun getFaqList(): Result<List<Question>> {
        // Takes no arguments; the body holds only the common fields.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/faq/all"
            )
            var cacheKey = apiRequest.api
            // A field-less object, serialised below to {}.
            val requestObject = Any()

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // A default Moshi writes Any() as {}, so only the four common fields end up in the
            // JSON.
            val jsonObject = JSONObject(Moshi.Builder().build().adapter(requestObject.javaClass).toJson(requestObject))
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // The path alone is the key, matching a body with no varying fields.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // The reply is a bare array parsed into List<Question>.
                getMoshi().adapter<List<Question>>(com.squareup.moshi.Types.newParameterizedType(
                    List::class.java,
                    Question::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // A successful parse after a miss stores the reply under "/faq/all" or the prefix.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 推荐应用列表
     */
    suspend fun getRecommendAppPage(page: Int, pageSize: Int, noCache: Boolean): Result<CommonList<RecommendApp>> {
        // Caller-controlled cache mode with ResponseCache as the store, like the welfare
        // functions.
        return runCatching {
            // Fixed NormalStrategy, so LocalData.cacheStore() is never used here.
            val cacheStrategy = CacheStrategy.NormalStrategy
            // noCache=true turns on the cache read and write; false parses the string from y0_2.o
            // and stores nothing.
            val apiRequest = ApiRequest(
                api = "/recommend-app/pageList",
                cacheMode = if (noCache) CacheMode.NoCache else CacheMode.DefaultCache,
                cacheStrategy = cacheStrategy
            )
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // For page=2 and pageSize=20 the parsed object is {"page":2,"pageSize":20}.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // With noCache and no prefix, the key holds page and pageSize, so each page
                    // has its own entry under "/recommend-app/pageList".
                    cacheKey = apiRequest.prefix.ifEmpty { "$cacheKey?page=$page&pageSize=$pageSize" }
                    // Worked example: page=2 and pageSize=20 with an empty prefix look up
                    // "/recommend-app/pageList?page=2&pageSize=20", and page 3 uses a different
                    // entry.
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Parsed into CommonList<RecommendApp>.
                getMoshi().adapter<CommonList<RecommendApp>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    RecommendApp::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // The write uses the page-specific key, so later calls with the same page and
                // pageSize can hit it.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 阅读历史
     */
    suspend fun getViewPostHistory(page: Int, pageSize: Int): Result<CommonList<Post>> {
        // Same pipeline, for post view history, parsed into CommonList<Post>.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/my-view-post-history/list"
            )
            var cacheKey = apiRequest.api
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // Page fields first, then common fields over them.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // Without a prefix every page shares "/my-view-post-history/list".
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Same target type as the favourite and purchased post lists.
                getMoshi().adapter<CommonList<Post>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Post::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // Writes only after a miss and a successful parse.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }

    /**
     * 视频观看历史
     */
    suspend fun getWatchedVideoHistory(page: Int, pageSize: Int, type: Int): Result<CommonList<Video>> {
        // Same pipeline, for watched-video history, with an extra type field in the body.
        return runCatching {
            val apiRequest = ApiRequest(
                api = "/video/watched-history/list"
            )
            var cacheKey = apiRequest.api
            // type is sent in the body alongside page and pageSize.
            val params = arrayOf(
                "page" to page,
                "pageSize" to pageSize,
                "type" to type,
            )

            val headers = apiRequest.buildHeaders().toHeaders()
            val mediaType = "application/json".toMediaType()
            val userOauthId = LocalUserInfo.getUserInfo().oauthId
            val commonParams = arrayOf(
                "deviceType" to 1,
                "oauthId" to userOauthId.ifEmpty { LocalData.getApiDomains2() },
                "oauthType" to "android",
                "platform" to "App",
            )
            // For page=1, pageSize=20 and type=1 the parsed object is
            // {"page":1,"pageSize":20,"type":1}.
            val jsonObject = JSONObject(mapOf(*params).toString())
            for ((key, value) in commonParams) {
                jsonObject.put(key, value)
            }
            val jsString = jsonObject.toString()
            AppLogger.log(cacheKey, "api=$cacheKey ${apiRequest.buildBaseUrl()}")

            val body = app.api.AesEncryptor.encrypt(
                jsString,
                apiRequest.secure
            ).toRequestBody(mediaType)
            var request = Request.Builder()
                .url(apiRequest.buildBaseUrl())
                .headers(headers)
                .method("POST", body)
                .build()
            var saveToCache = false
            val apiString = when (apiRequest.cacheMode) {
                CacheMode.DefaultCache -> y0_2.o(apiRequest, request)
                CacheMode.NoCache -> {
                    // type, page and pageSize are not in the key, so with an empty prefix every
                    // type and page shares "/video/watched-history/list", unlike
                    // getWelfareAdvertisePage.
                    cacheKey = apiRequest.prefix.ifEmpty { cacheKey }
                    val cache = when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().get(cacheKey)
                        CacheStrategy.NormalStrategy -> ResponseCache.get(cacheKey)
                    }
                    if (cache.isNullOrEmpty()) {
                        saveToCache = true
                        y0_2.o(apiRequest, request)
                    } else {
                        cache
                    }
                }
            }

            try {
                // Parsed into CommonList<Video>.
                getMoshi().adapter<CommonList<Video>>(com.squareup.moshi.Types.newParameterizedType(
                    CommonList::class.java,
                    Video::class.java
                ), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(apiString) ?:  throw Exception("error")
            } catch (e: Exception){
                val errorCode = ErrorCodes.fromException(e)
                y0_2.y(
                    errorCode,
                    e.message ?: "",
                    "",
                    apiRequest,
                    request
                )
                throw e
            }.apply {
                // The stored text is whatever reply parsed, regardless of its type value, under
                // the shared key.
                if (saveToCache) {
                    when (apiRequest.cacheStrategy) {
                        CacheStrategy.IgnoreStrategy -> LocalData.cacheStore().put(cacheKey, apiString)
                        CacheStrategy.NormalStrategy -> ResponseCache.put(cacheKey, apiString)
                    }
                }
            }
        }
    }
}
