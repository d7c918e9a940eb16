/*
 * Thin object wrappers over OkHttp's Kotlin extensions for building headers, media types and
 * string request bodies.
 */
package http

import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** okhttp3 under the names some callers use. */
typealias HttpRequest = okhttp3.Request

object Headers {
    fun of(headers: Map<String, String>) = headers.toHeaders()
}

object MediaType {
    /**
     * Returns null for a string that is not a valid media type; create accepts that null type.
     */
    fun parse(type: String) = type.toMediaTypeOrNull()
}

object RequestBodyFactory {
    fun create(content: String, type: okhttp3.MediaType?) = content.toRequestBody(type)
}
