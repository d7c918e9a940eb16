package api

import app.api.AesEncryptor
import com.video.bean.Channel

/** Decrypts response bodies with the API key and IV. */
object ApiCipher {
    @JvmField
    val key: String = Channel.apiKey

    @JvmField
    val iv: String = Channel.apiIv

    /** The plain text, or "" when the body is not encrypted with this key. */
    @JvmStatic
    fun decrypt(body: String, key: String, iv: String): String =
        runCatching { AesEncryptor.decrypt(body, key, iv) }.getOrDefault("")
}
