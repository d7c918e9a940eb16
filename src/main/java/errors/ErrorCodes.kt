package errors

import app.api.ApiException
import com.squareup.moshi.JsonDataException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * The code reported for a failed call: the server's code for an [ApiException], a local code
 * for a network or JSON failure, -1 otherwise. The other names are the callers' spellings.
 */
object ErrorCodes {
    const val UNKNOWN = -1
    const val UNKNOWN_HOST = 1000
    const val SOCKET_TIMEOUT = 1001
    const val TIMEOUT = 1002
    const val CONNECT = 1003
    const val JSON_DATA = 1004

    fun codeOf(e: Throwable): Int = when (e) {
        is ApiException -> e.code
        is UnknownHostException -> UNKNOWN_HOST
        is SocketTimeoutException -> SOCKET_TIMEOUT
        is TimeoutException -> TIMEOUT
        is ConnectException -> CONNECT
        is JsonDataException -> JSON_DATA
        else -> UNKNOWN
    }

    fun fromException(e: Throwable) = codeOf(e)
    fun fromThrowable(e: Throwable) = codeOf(e)
    fun getErrorCode(e: Throwable) = codeOf(e)
    fun getCode(e: Throwable) = codeOf(e)

    fun messageOf(e: Throwable): String = e.message.orEmpty()
}
