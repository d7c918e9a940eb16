package androidx.lifecycle

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** B: whether a domain from a list is a usable http(s) address. */
object w_2 {
    @JvmStatic
    fun B(domain: String): Boolean = domain.toHttpUrlOrNull() != null
}
