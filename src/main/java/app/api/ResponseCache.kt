package app.api

import java.util.concurrent.ConcurrentHashMap

/** DefaultCache always asks the server; NoCache answers from the cache first and fills it on a miss. */
enum class CacheMode { DefaultCache, NoCache }

/** Where NoCache keeps responses: the LocalData store (IgnoreStrategy) or [ResponseCache]. */
enum class CacheStrategy { IgnoreStrategy, NormalStrategy }

/** Responses kept in memory for this run, keyed by prefix or path. */
object ResponseCache {
    val cache = ConcurrentHashMap<String, String>()

    fun get(key: String): String? = cache[key]

    fun put(key: String, value: String) {
        cache[key] = value
    }
}
