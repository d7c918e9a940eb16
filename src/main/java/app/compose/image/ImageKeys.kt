/*
 * Builds Coil cache keys from image data and holds the URL flag and the last network error used by
 * the interceptors. Web data is keyed on path plus query, files on absolute path, resource IDs on
 * their number, other strings and URIs on their text, and anything else on its hash code.
 */
package app.compose.image

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import java.io.File

object ImageKeys {
    // 最近一次捕获的错误堆栈
    val lastStackTrace = mutableStateOf("")

    fun toCacheKey(data: Any?): String? {
        return when (data) {
            null -> null
            is String -> {
                // 如果是远程 URL，移除域名，只保留 Path 作为唯一标识
                // 这样即使换了镜像域名，缓存依然有效
                try {
                    val uri = data.toUri()
                    // The prefix check also matches https. Path /a/b.jpg with query w=2 gives
                    // /a/b.jpg?w=2, and a URL with neither gives an empty string.
                    if (uri.scheme?.startsWith("http") == true) {
                        (uri.path ?: "") + (uri.query?.let { "?$it" } ?: "")
                    } else {
                        data
                    }
                } catch (e: Exception) {
                    data
                }
            }
            is Uri -> {
                // 逻辑同上
                if (data.scheme?.startsWith("http") == true) {
                    (data.path ?: "") + (data.query?.let { "?$it" } ?: "")
                } else {
                    data.toString()
                }
            }
            is File -> {
                // 本地文件直接使用绝对路径
                data.absolutePath
            }
            is Int -> {
                // 本地资源直接使用 ID
                data.toString()
            }
            else -> data.hashCode().toString()
        }
    }

    /**
     * 给URL添加特殊标识符，用于标记圖片的加密
     */
    fun String.withEncryptFlag(): String {
        // The flag always starts with a question mark, even after an existing query, and
        // DecryptingInterceptor looks for this exact text.
        return this + "?isSimpleEncrypt=true"
    }
}
