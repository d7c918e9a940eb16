/*
 * Decrypts image response bodies inside the OkHttp chain. If the URL contains the flag that
 * ImageKeys.withEncryptFlag appends, the body is wrapped in ContentLengthLimitedBody, which gets
 * the body, its source and this interceptor. Any other non-null body is read fully into memory,
 * run through RC4 with the configured key, and returned as a new body with the original content
 * type.
 */
package app.compose.image

import com.video.bean.Channel
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        
        // =============================================================
        // ★★★ 策略 A: 带 isSimpleEncrypt 标记的请求，包装原始响应体 ★★★
        // =============================================================
        if (request.url.toString().contains("?isSimpleEncrypt=true")) {
            val originalResponse = chain.proceed(request)
            val originalBody = originalResponse.body
            
            if (originalBody != null) {
                val source = originalBody.source()
                
                val newBody = ContentLengthLimitedBody(
                    originalBody = originalBody,
                    options = this,
                    source = source
                )
                
                // Status and headers are kept; only the body is swapped for the wrapper.
                return originalResponse.newBuilder().body(newBody).build()
            }
            return originalResponse
        }

        // =============================================================
        // ★★★ 策略 B: 其余请求，在内存中做 RC4 解密 ★★★
        // =============================================================
        val originalResponse = chain.proceed(request)
        val originalBody = originalResponse.body
        
        if (originalBody != null) {
            // The whole encrypted body is buffered, so memory use grows with response size, and
            // the output has the same length as the input.
            val encryptedBytes = originalBody.source().inputStream().readBytes()
            // The UTF-8 bytes of the configured key string are reused in a cycle while the table
            // is shuffled.
            val key = Channel.config.decryptKey.toByteArray(Charsets.UTF_8)

            // RC4 密钥调度
            val sbox = ByteArray(256)
            for (i in 0 until 256) sbox[i] = i.toByte()

            var j = 0
            for (i in 0 until 256) {
                // Kotlin widens the Byte sum to Int, and table bytes above 127 are negative, so
                // the mask brings the index back into 0..255; for example -1 masked gives 255.
                j = (j + sbox[i] + key[i % key.size]) and 0xFF
                val temp = sbox[j]; sbox[j] = sbox[i]; sbox[i] = temp
            }

            // RC4 密钥流与密文异或
            val decrypted = ByteArray(encryptedBytes.size)
            var i = 0; var l = 0
            for (idx in encryptedBytes.indices) {
                i = (i + 1) and 0xFF
                l = (l + sbox[i]) and 0xFF
                val temp = sbox[l]; sbox[l] = sbox[i]; sbox[i] = temp
                // The keystream byte sits at the masked sum of the two swapped entries and is
                // XORed with the ciphertext, after the scheduling loop has shuffled the same
                // table.
                decrypted[idx] = (encryptedBytes[idx].toInt() xor sbox[(sbox[i] + sbox[l]) and 0xFF].toInt()).toByte()
            }

            val decryptedStream = decrypted.inputStream()
            
            val contentType = originalBody?.contentType()
            
            // 用解密后的字节构造新的响应体
            val newBody = decryptedStream.readBytes().toResponseBody(contentType)
            
            return originalResponse.newBuilder().body(newBody).build()
        }
        return originalResponse
    }
}
