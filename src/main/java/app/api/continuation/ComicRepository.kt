/*
 * Each suspend method here wraps one comic endpoint path in an ApiRequest and merges its own
 * arguments with four shared client fields into a JSONObject. It encrypts that text using
 * curl.secure and builds an OkHttp POST to curl.buildBaseUrl(), which is then passed to y0_2.o;
 * the string it returns is parsed with Moshi into the declared return type. The branch taken
 * depends on curl.cacheMode. In the NoCache branch, a string already stored under cachePrefix is
 * parsed instead and the request is not sent; curl.cacheStrategy chooses whether that store is
 * LocalData.keyValueStore or ResponseCache. The object holds no fields of its own, and shared
 * state lives in those two stores and in LocalUserInfo. Because each body runs inside runCatching,
 * any exception, whether from building, sending or parsing, ends as a failed Result rather than
 * propagating.
 */
package app.api.continuation

import app.util.JsonHelper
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
import com.squareup.moshi.Types
import com.video.api.buildHeaders
import com.video.api.getMoshi
import com.video.bean.CommonList
import com.video.business.discovery.norveVo.beans.ComicCatalog
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.business.discovery.norveVo.beans.ComicImage
import com.video.business.discovery.norveVo.beans.ComicItem
import com.video.business.discovery.norveVo.beans.ComicsDetail
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import errors.ErrorCodes
import org.json.JSONObject

/**
 * Comic endpoints. Every call posts an encrypted JSON body; in cache-first mode a cached
 * response is served when present, otherwise the fetched response is stored after parsing.
 */
object ComicRepository {

    /**
     * Posts a reading position for comicId, with catalogId and comicImageId fixed at 0 so that
     * only catalogIndex and imgIndex carry the position. The Result is Unit: success only means
     * that nothing threw, and no response content is parsed or handed back.
     */
    suspend fun addWatchedHistory(
        catalogIndex: Int,
        imgIndex: Int,
        comicId: Long,
    ): Result<Unit> = runCatching {
        // The ApiRequest is built from the path alone. curl then supplies the cache mode, cache
        // strategy, key prefix, secure value and base URL used further down.
        val curl = ApiRequest("/comic/watched-history/add")
        val api = curl.path
        // The cache key is curl.prefix when it is non-empty, else the path itself. It is taken
        // from curl only; none of the method arguments are mixed into it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // These pairs go through JsonHelper. Its output must be JSON object text, because the
        // JSONObject constructor below throws on anything else, and runCatching turns that into a
        // failed Result.
        val params = arrayOf(
            "comicId" to comicId,
            "catalogId" to 0,
            "comicImageId" to 0,
            "catalogIndex" to catalogIndex,
            "imgIndex" to imgIndex,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        // Shared client fields appended to the body of every request in this object. oauthId is
        // the stored user's id, or LocalData.defaultOauthId when that id is empty.
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        // The common fields are put after the endpoint params. JSONObject.put replaces an existing
        // key, so a param sharing one of these four names would end up with the common value.
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        // This is the plaintext that gets encrypted; it is not logged anywhere in this method.
        val jsString = json.toString()
        // The log message holds only the path and the URL, written before encryption.
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        // The request body is the encrypted form of the merged JSON, labelled application/json.
        // curl.secure is passed to the encryptor along with the text.
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        // The builder sets URL, headers and body on a single Request. The headers come from
        // buildHeaders(curl), so they are fixed per ApiRequest, not per argument.
        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // DefaultCache sends straight away and never reads from or writes to either store. NoCache
        // checks a store first and only sends when nothing is found.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                // The returned value is ignored here. The branch succeeds whenever y0_2.o returns
                // without throwing.
                y0_2.o(curl, request)
            }

            CacheMode.NoCache -> {
                // IgnoreStrategy pairs with LocalData.keyValueStore and NormalStrategy with
                // ResponseCache, for this read and for the write below alike. An entry written
                // under one strategy is therefore only found again under the same strategy.
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // Any non-empty stored string counts as a hit. The method then returns Unit
                // without building a response, so the request is not sent through this branch
                // while that entry remains.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching
                }

                // The store is written only after this call returns; if it throws, nothing is
                // saved and runCatching reports the failure.
                val raw = y0_2.o(curl, request)
                try {
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // The raw string is saved under cachePrefix in the store that matches
                // curl.cacheStrategy. That entry is what the hit check above finds on later calls.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
            }
        }
    }

    /**
     * Loads the image list of one catalog, then pads it with marker items before numbering.
     * Example: with catalog.index 0, isLastPage true and three images returned, the result is
     * [comicId -2, img1, img2, img3, comicId -1], with chapterIndex 0 to 4 and index 0 on all
     * five. With catalog.index 3, isLastPage false and the same three images, there are no
     * markers, chapterIndex runs 0 to 2 and every index is 3.
     */
    suspend fun getComicImages(catalog: ComicCatalog): Result<List<ComicImage>> = runCatching {
        val curl = ApiRequest("/comic-images/list")
        val api = curl.path
        // The key comes from curl alone; catalog.id is not part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // Only catalogId goes to the server. isLastPage and index from the same catalog are used
        // locally, after parsing.
        val params = arrayOf(
            "catalogId" to catalog.id,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // All three branches below repeat the same parse, pad and number steps. A change to the
        // padding has to be made in each one, or cached and fetched lists will differ.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                // In this mode the fetched string is parsed and padded but never stored.
                val raw = y0_2.o(curl, request)
                try {
                    // Types.newParameterizedType tells Moshi the element type that
                    // List<ComicImage> loses at runtime. fromJson gives null for a JSON null,
                    // which is turned into an exception instead of a null list. toMutableList is
                    // needed because markers are added below.
                    val comicImages =
                        getMoshi().adapter<List<ComicImage>>(
                            Types.newParameterizedType(
                                List::class.java,
                                ComicImage::class.java
                            )
                        ).fromJson(raw)?.toMutableList() ?: throw Exception("error")
                    // The -1 marker is appended before numbering, so it receives the last
                    // chapterIndex.
                    if (catalog.isLastPage) {
                        comicImages.add(ComicImage(comicId = -1))
                    }
                    // The -2 marker goes in at position 0, which shifts every fetched image up by
                    // one chapterIndex.
                    if (catalog.index == 0) {
                        comicImages.add(0, ComicImage(comicId = -2))
                    }
                    // chapterIndex is the position in the padded list, markers included. index
                    // copies catalog.index onto every item. The items are changed in place, so the
                    // objects Moshi created are the ones that carry these values.
                    comicImages.forEachIndexed { index, item ->
                        item.chapterIndex = index
                        item.index = catalog.index
                    }
                    // Returns a read-only copy of the padded list as the value of the branch.
                    comicImages.toList()
                } catch (e: Exception) {
                    // The ErrorCodes code for the exception, its message or an empty string, curl
                    // and request are passed to y0_2.y. The exception is then rethrown, so the
                    // Result still fails.
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            // On a hit, the stored string is parsed and padded as in DefaultCache. The markers and
            // index come from the catalog passed to this call, not from anything stored with the
            // entry.
            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                if (!cached.isNullOrEmpty()) {
                    // return@runCatching makes the padded list the Result value, skipping both the
                    // network call and the store write.
                    return@runCatching try {
                        val comicImages =
                            getMoshi().adapter<List<ComicImage>>(
                                Types.newParameterizedType(
                                    List::class.java,
                                    ComicImage::class.java
                                )
                            ).fromJson(cached)?.toMutableList() ?: throw Exception("error")
                        if (catalog.isLastPage) {
                            comicImages.add(ComicImage(comicId = -1))
                        }
                        if (catalog.index == 0) {
                            comicImages.add(0, ComicImage(comicId = -2))
                        }
                        comicImages.forEachIndexed { index, item ->
                            item.chapterIndex = index
                            item.index = catalog.index
                        }
                        comicImages.toList()
                    } catch (e: Exception) {
                        // A stored string that fails to parse is reported and rethrown. The entry
                        // itself is left untouched.
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Reached only when no non-empty string is stored under cachePrefix.
                val raw = y0_2.o(curl, request)
                // The parse happens before the write. If the response does not parse, the
                // exception leaves before the store is touched, so only strings that parsed get
                // saved.
                val comicImages = try {
                    val images =
                        getMoshi().adapter<List<ComicImage>>(
                            Types.newParameterizedType(
                                List::class.java,
                                ComicImage::class.java
                            )
                        ).fromJson(raw)?.toMutableList() ?: throw Exception("error")
                    if (catalog.isLastPage) {
                        images.add(ComicImage(comicId = -1))
                    }
                    if (catalog.index == 0) {
                        images.add(0, ComicImage(comicId = -2))
                    }
                    images.forEachIndexed { index, item ->
                        item.chapterIndex = index
                        item.index = catalog.index
                    }
                    images.toList()
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // What gets stored is the unpadded raw string, not comicImages. The markers and
                // numbering are applied again each time a hit is read.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                // The padded list from the try block becomes the value of the NoCache branch, and
                // so the Result value.
                comicImages
            }
        }
    }

    /**
     * Posts page, pageSize and exceptCurrentComicId to /comic/recommendList and parses the reply
     * into CommonList<ComicItem>, with no local changes to the items.
     */
    suspend fun getRecommendList(
        page: Int,
        pageSize: Int,
        exceptCurrentComicId: Long,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/recommendList")
        val api = curl.path
        // The key is taken from curl alone; page, pageSize and exceptCurrentComicId are not
        // included in it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // These three pairs become body fields, merged with the common fields below.
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
            "exceptCurrentComicId" to exceptCurrentComicId,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        // JSONObject parses the JsonHelper output; if that output is not object text, the method
        // fails here, before anything is sent.
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // Unlike getComicImages, every branch here returns the parsed object exactly as Moshi
        // built it.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                // The string from y0_2.o is parsed but not stored in this mode.
                val raw = y0_2.o(curl, request)
                try {
                    // CommonList is generic, so its ComicItem argument is supplied through
                    // Types.newParameterizedType. A JSON null is turned into an exception rather
                    // than returned.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    // The failure is reported through y0_2.y with its ErrorCodes code and then
                    // rethrown into runCatching.
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string is parsed and returned at once, with no request sent.
                if (!cached.isNullOrEmpty()) {
                    // return@runCatching makes the parsed list the Result value; the network call
                    // and the write below are skipped.
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Sent only after the lookup found nothing usable.
                val raw = y0_2.o(curl, request)
                // The reply is parsed before it is written, so a reply that fails to parse never
                // reaches the store.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // The raw text is stored, not the parsed list; a later hit parses it again.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                // The parsed list is the value of the NoCache branch, and therefore of the Result.
                commonList
            }
        }
    }

    /**
     * Fetches the whole category list. The request has no parameters of its own, and the reply is
     * parsed into List<ComicCategory>.
     */
    suspend fun getComicCategories(): Result<List<ComicCategory>> = runCatching {
        val curl = ApiRequest("/comic-category/list")
        val api = curl.path
        // With no parameters at all, this key is the same for every call to this path.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // A bare Any has no properties, so the body ends up holding only the four common fields.
        val params = Any()
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        // Unlike the other methods, the body text comes from a new Moshi instance given params'
        // runtime class, not from JsonHelper. JSONObject still requires that text to be a JSON
        // object.
        val json = JSONObject(Moshi.Builder().build().adapter(params.javaClass).toJson(params))
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        // Merged text, encrypted next; only path and URL reach the log.
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // The branches mirror the list endpoints: parse only in DefaultCache,
        // stored-string-or-fetch in NoCache.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // List<ComicCategory> needs a parameterized type for Moshi; a JSON null
                    // becomes an exception.
                    getMoshi().adapter<List<ComicCategory>>(
                        Types.newParameterizedType(
                            List::class.java,
                            ComicCategory::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    // Reported with its ErrorCodes code, then rethrown so the Result fails.
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string is parsed and returned without sending the request.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<List<ComicCategory>>(
                            Types.newParameterizedType(
                                List::class.java,
                                ComicCategory::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        // A stored string that does not parse is reported and rethrown; the entry
                        // stays as it was.
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch, taken only when the lookup misses.
                val raw = y0_2.o(curl, request)
                // Parsing comes before the store write, so an unparseable reply is never saved.
                val comicCategories = try {
                    getMoshi().adapter<List<ComicCategory>>(
                        Types.newParameterizedType(
                            List::class.java,
                            ComicCategory::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // The raw reply is saved in the store chosen by curl.cacheStrategy under
                // cachePrefix.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                // The parsed categories are the Result value on this path.
                comicCategories
            }
        }
    }

    /**
     * Fetches the detail of one comic. comicId is sent under the field name id, and the reply is
     * parsed into ComicsDetail.
     */
    suspend fun getComicDetail(comicId: Long): Result<ComicsDetail> = runCatching {
        val curl = ApiRequest("/comic/detail")
        val api = curl.path
        // Key from curl alone; comicId is not mixed into it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // The id field is the only endpoint-specific value in the body.
        val params = arrayOf(
            "id" to comicId,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // Same three-way flow as the list endpoints, but with a single object as the result.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // ComicsDetail is not generic, so a plain class adapter is enough. A JSON null
                    // still ends as an exception.
                    getMoshi().adapter<ComicsDetail>(
                        ComicsDetail::class.java
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    // Reported through y0_2.y with the ErrorCodes code and message, then rethrown.
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string is parsed into ComicsDetail and returned; nothing is
                // sent.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<ComicsDetail>(
                            ComicsDetail::class.java
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Sent only when the lookup finds no non-empty string.
                val raw = y0_2.o(curl, request)
                // The detail is parsed before the write, so only a reply that parsed is stored.
                val comicsDetail = try {
                    getMoshi().adapter<ComicsDetail>(
                        ComicsDetail::class.java
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Raw text goes into the store matching curl.cacheStrategy under cachePrefix.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                // The parsed detail is the value of the branch and of the Result.
                comicsDetail
            }
        }
    }

    /**
     * Posts page, pageSize and rankingType to /comic/list. Three other methods here use the same
     * path and differ only in the filter field they send.
     */
    suspend fun getComicRanking(
        page: Int,
        pageSize: Int,
        rankingType: Int,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/list")
        val api = curl.path
        // Key from curl alone; none of page, pageSize or rankingType is part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // rankingType is passed on unchecked; any Int value is sent as it is.
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
            "rankingType" to rankingType,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // DefaultCache parses without storing; NoCache uses a stored string when present, else
        // fetches, parses and stores.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // The parameterized CommonList<ComicItem> adapter; a JSON null becomes an
                    // exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // Hit on a non-empty stored string: parsed and returned, no request sent.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // The parse comes first, so a reply that fails to parse leaves before the store
                // write.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // The raw string is stored under cachePrefix in the store for curl.cacheStrategy.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * The same /comic/list call as getComicRanking, filtered by comicCategoryId instead of
     * rankingType.
     */
    suspend fun getComicsByCategory(
        page: Int,
        pageSize: Int,
        comicCategoryId: Long,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/list")
        val api = curl.path
        // The key does not include comicCategoryId or the page values.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // comicCategoryId is non-null here, unlike the nullable one in searchComics.
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
            "comicCategoryId" to comicCategoryId,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // Cache handling matches getComicRanking branch for branch.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // Parsed into CommonList<ComicItem>; a JSON null turns into an exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string is parsed and returned without sending.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // Parsed before storing, so a reply that fails to parse is never written.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Stores the raw reply, not the parsed list.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * The same /comic/list call again, this time filtered by merchantId.
     */
    suspend fun getMerchantComics(
        page: Int,
        pageSize: Int,
        merchantId: Long,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/list")
        val api = curl.path
        // Key from curl alone; merchantId is not part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // merchantId replaces the category or ranking filter used by the sibling methods on this
        // path.
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
            "merchantId" to merchantId,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // DefaultCache parses only; NoCache reads a stored string first and writes after a
        // successful fetch.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // CommonList<ComicItem> adapter; a JSON null ends as an exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // Hit: parse the stored string and return it, with no request sent.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // The parse precedes the write, so only replies that parsed are stored.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Raw reply saved under cachePrefix in the store chosen by curl.cacheStrategy.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * Posts page and pageSize to /comic/favourite/list. No user argument is taken; the only
     * user-specific body field is the common oauthId.
     */
    suspend fun getFavouriteList(
        page: Int,
        pageSize: Int,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/favourite/list")
        val api = curl.path
        // Key from curl alone; neither the page values nor oauthId are part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        // oauthId follows LocalUserInfo at the moment of the call, with LocalData.defaultOauthId
        // standing in when the stored id is empty.
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // Same branch layout as the other paged list calls.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // Parsed into CommonList<ComicItem>; a JSON null becomes an exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string is parsed and returned, and the request is not sent.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // Parsed before storing, so an unparseable reply is never saved.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Raw reply stored for later hits.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * Posts page and pageSize to /comic/mightLike and returns the parsed CommonList<ComicItem>
     * unchanged.
     */
    suspend fun getMightLikeList(
        page: Int,
        pageSize: Int,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/mightLike")
        val api = curl.path
        // Key from curl alone; the page values are not included.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // DefaultCache parses without storing; NoCache prefers a stored string.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // CommonList<ComicItem> adapter; a JSON null turns into an exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A hit is parsed and returned without a request.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // Parse first, so a failed parse leaves before the write.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Raw text saved under cachePrefix.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * Posts page and pageSize to /comic/watched-history/list and returns the parsed
     * CommonList<ComicItem> unchanged.
     */
    suspend fun getWatchedHistoryList(
        page: Int,
        pageSize: Int,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/watched-history/list")
        val api = curl.path
        // Key from curl alone; page and pageSize are not part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // Same branch layout as the other paged list calls.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // CommonList<ComicItem> adapter; a JSON null becomes an exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // Hit on a non-empty stored string: parsed and returned, no request.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // Parsed before storing, so only a reply that parsed reaches the store.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Raw reply saved in the store matching curl.cacheStrategy.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * Posts to /comic/list with page, pageSize and an optional title and comicCategoryId, then
     * parses the reply into CommonList<ComicItem>.
     */
    suspend fun searchComics(
        page: Int,
        pageSize: Int,
        title: String?,
        comicCategoryId: Long?,
    ): Result<CommonList<ComicItem>> = runCatching {
        val curl = ApiRequest("/comic/list")
        val api = curl.path
        // Key from curl alone; title and comicCategoryId are not part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // title and comicCategoryId may be null and are handed to JsonHelper as they are, together
        // with page and pageSize.
        val params = arrayOf(
            "page" to page,
            "pageSize" to pageSize,
            "title" to title,
            "comicCategoryId" to comicCategoryId,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // Cache handling is the same as for the other /comic/list callers.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                val raw = y0_2.o(curl, request)
                try {
                    // Parsed into CommonList<ComicItem>; a JSON null is turned into an exception.
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string is parsed and returned without sending the search.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching try {
                        getMoshi().adapter<CommonList<ComicItem>>(
                            Types.newParameterizedType(
                                CommonList::class.java,
                                ComicItem::class.java
                            )
                        ).fromJson(cached) ?: throw Exception("error")
                    } catch (e: Exception) {
                        y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                        throw e
                    }
                }

                // Fetch on a miss.
                val raw = y0_2.o(curl, request)
                // The parse precedes the write, so a reply that fails to parse is never stored.
                val commonList = try {
                    getMoshi().adapter<CommonList<ComicItem>>(
                        Types.newParameterizedType(
                            CommonList::class.java,
                            ComicItem::class.java
                        )
                    ).fromJson(raw) ?: throw Exception("error")
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // Raw reply saved under cachePrefix in the store for curl.cacheStrategy.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
                commonList
            }
        }
    }

    /**
     * Posts id and isFavourite to /comic/favourite. Like addWatchedHistory, it returns Unit and
     * parses no reply.
     */
    suspend fun setFavourite(
        comicId: Long,
        isFavourite: Boolean,
    ): Result<Unit> = runCatching {
        val curl = ApiRequest("/comic/favourite")
        val api = curl.path
        // Key from curl alone; neither comicId nor isFavourite is part of it.
        val cachePrefix = curl.prefix.takeIf { it.isNotEmpty() } ?: api
        // The same id field name as getComicDetail, plus the Boolean flag as a JSON boolean.
        val params = arrayOf(
            "id" to comicId,
            "isFavourite" to isFavourite,
        )
        val headers = buildHeaders(curl).toHeaders()
        val mediaType = "application/json".toMediaType()
        val commonParams = arrayOf(
            "deviceType" to 1,
            "oauthId" to LocalUserInfo.getUserInfo().oauthId.ifEmpty { LocalData.defaultOauthId },
            "oauthType" to "android",
            "platform" to "App",
        )
        val json = JSONObject(JsonHelper.toJson(params).toString())
        for ((key, value) in commonParams) {
            json.put(key, value)
        }
        val jsString = json.toString()
        AppLogger.log(api, "api=${api} ${curl.buildBaseUrl()}")
        val body = AesEncryptor.encrypt(jsString, curl.secure).toRequestBody(mediaType)

        val request = Request.Builder().apply {
            url(curl.buildBaseUrl())
            headers(headers)
            method("POST", body)
        }.build()

        // DefaultCache sends and ignores the returned value; NoCache checks the store first.
        when (curl.cacheMode) {
            CacheMode.DefaultCache -> {
                // Succeeds whenever y0_2.o returns without throwing.
                y0_2.o(curl, request)
            }

            CacheMode.NoCache -> {
                val cached = when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.get(cachePrefix)
                    CacheStrategy.NormalStrategy -> ResponseCache.get(cachePrefix)
                }
                // A non-empty stored string returns Unit at once, and the request is not sent.
                if (!cached.isNullOrEmpty()) {
                    return@runCatching
                }

                // The store is written only after this call returns without throwing.
                val raw = y0_2.o(curl, request)
                try {
                } catch (e: Exception) {
                    y0_2.y(ErrorCodes.codeOf(e), e.message ?: "", "", curl, request)
                    throw e
                }
                // The raw reply is saved under cachePrefix; later NoCache calls through this path
                // then take the early return above.
                when (curl.cacheStrategy) {
                    CacheStrategy.IgnoreStrategy -> LocalData.keyValueStore.put(cachePrefix, raw)
                    CacheStrategy.NormalStrategy -> ResponseCache.put(cachePrefix, raw)
                }
            }
        }
    }
}
