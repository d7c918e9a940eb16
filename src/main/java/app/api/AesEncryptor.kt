package app.api

import android.util.Base64
import com.video.bean.Channel
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES/CBC/PKCS5Padding over UTF-8 text, carried as Base64 text. */
object AesEncryptor {
    /** Encrypts a request body with the API key; with secure false the text goes out as it is. */
    fun encrypt(text: String, secure: Boolean): String =
        if (secure) encrypt(text, Channel.apiKey, Channel.apiIv) else text

    fun encrypt(text: String, key: String, iv: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.toByteArray()), Base64.NO_WRAP)

    fun decrypt(text: String, key: String, iv: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(text.trim(), Base64.DEFAULT)))

    private fun cipher(mode: Int, key: String, iv: String) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
    }
}
