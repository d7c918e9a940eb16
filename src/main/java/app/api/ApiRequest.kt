package app.api

import com.video.bean.Channel
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * One call to the server: the path (or a full address), the domain it goes to, its timeout and
 * how its response is cached. Paths go to [prefix] when set (a domain under test), else to the
 * current API domain; a full address (a probe, the remote domain list) goes out as it is, and
 * its response is neither decrypted nor unwrapped from the {code, message, data} envelope.
 */
class ApiRequest(
    api: String = "",
    val timeoutMillis: Long = 15_000,
    val prefix: String = "",
    val cacheMode: CacheMode = CacheMode.DefaultCache,
    val cacheStrategy: CacheStrategy = CacheStrategy.NormalStrategy,
    apiName: String = api,
) {
    val api: String = apiName
    val path: String get() = api
    val name: String get() = api

    /** Bodies are AES-encrypted unless this is false. */
    val secure: Boolean = true

    val isEncrypted: Boolean = !api.startsWith("http")
    val unwrapResponse: Boolean = isEncrypted

    val traceId: String = UUID.randomUUID().toString()

    /** The path travels in the x-ph header, encrypted, only when this is set. */
    val encryptPath: Boolean = false
    val nonce: String get() = traceId.substring(0, 8)
    val encryptedPath: String get() = AesEncryptor.encrypt(api, secure)

    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    fun buildBaseUrl(): String =
        if (isEncrypted) prefix.ifEmpty { Channel.getInstance().currentApiDomain }.trimEnd('/') + api
        else api
}
