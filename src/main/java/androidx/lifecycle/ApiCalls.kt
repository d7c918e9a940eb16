/*
 * Runs one API request and turns its response into the data string or an exception. execute sends
 * the call on the request's dispatcher, reads the body on IO and decrypts it when isEncrypted is
 * set. Unless unwrapResponse is false, it then parses the code/message/data envelope. Any code
 * other than 200 is reported to Sentry and thrown as ApiException. Four session codes also clear
 * the stored login and raise the expired-session dialog. Network and JSON-binding failures are
 * reported, then rethrown.
 */
package androidx.lifecycle

import api.ApiCipher
import api.performCall
import api.readResponse
import app.actions.PipState
import app.api.ApiException
import app.api.ApiRequest
import app.crypto.AppLogger
import app.logout.LogoutUiState
import com.squareup.moshi.JsonDataException
import com.video.bean.User
import errors.ErrorCodes
import http.HttpRequest
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import userdata.UserPrefs
import userdata.UserSession

suspend fun ApiRequest.execute(request: HttpRequest): String {
    try {
        // performCall blocks until the headers arrive, so it runs on the request's own dispatcher
        // rather than the caller's thread.
        val response = withContext(dispatcher) {
            performCall(this@execute, request)
        }

        // readResponse closes the response and throws IOException on a non-2xx status; the catch
        // below rethrows that without reporting it.
        val (_, urlPath, body) = withContext(Dispatchers.IO) {
            readResponse(response)
        }

        var content = body
        if (isEncrypted) {
            val decrypted: String = ApiCipher.decrypt(content, ApiCipher.key, ApiCipher.iv)
            // ApiCipher returns "" when decryption fails, so an empty result keeps the raw body
            // instead of replacing it.
            if (decrypted.isNotEmpty()) {
                content = decrypted
            }
        }

        // Raw mode returns before logging and before any envelope or code checks.
        if (!unwrapResponse) {
            return content
        }

        AppLogger.log("api", "$name 返回:=====finalContent= $content")
        // A non-JSON body throws JSONException, which the catch rethrows unreported. A missing
        // code reads as 0 and so counts as a failure. A missing data field comes back as "".
        val root = JSONObject(content)
        val code = root.optInt("code")
        val msg = root.optString("message")
        val data = root.optString("data")

        val errorTipCodes = listOf(10006, 10008, 20006, 40001)

        if (code != 200) {
            report(code, msg, data, this, request)

            if (code in errorTipCodes) {
                // The stored login is not cleared while the login screen is showing.
                // The screens are told by their class names (final classes), so this call does not
                // need the screens built first.
                if (PipState.currentActivity?.javaClass?.name != "com.video.activities.LoginOrRegisterActivity") {
                    // The session is no longer valid: clear the stored login
                    synchronized(UserSession.lock) {
                        // The check and the clear share one lock, so concurrent failing calls do
                        // not interleave their writes to the stored login.
                        if (UserPrefs.token.isNotEmpty()) {
                            UserPrefs.sessionId = UUID.randomUUID().toString()
                            UserPrefs.userJson = ""
                            UserPrefs.loginTime = 0L
                            UserSession.currentUser.value = User()
                            UserPrefs.commit()
                        }
                    }
                    // The dialog state is not set while the splash is showing, though the login is
                    // still cleared.
                    if (PipState.currentActivity?.javaClass?.name != "com.video.activities.SplashActivity") {
                        // A state that a composition reads: written on the main thread, as compositions are.
                        withContext(Dispatchers.Main.immediate) { LogoutUiState.tokenError.value = msg }
                    }
                }
            }
            // This exception is caught below; it matches none of the network types, so it is
            // rethrown without a second report.
            throw ApiException(msg, code, urlPath)
        }
        return data
    } catch (ex: Exception) {
        if (ex is UnknownHostException || ex is SocketTimeoutException ||
            ex is TimeoutException || ex is ConnectException || ex is JsonDataException
        ) {
            report(ErrorCodes.fromThrowable(ex), ex.message ?: "", "", this, request)
        }
        throw ex
    }
}

fun report(
    code: Int,
    msg: String,
    data: String,
    apiTag: ApiRequest,
    request: HttpRequest
) {
    SentryEvent().apply {
        level = SentryLevel.ERROR
        logger = "HttpServiceError"
        setTag("error_type", "http_error")
        setExtra("code", code)
        setExtra("message", msg)
        setExtra("data", data)
        // A request without a trace id is sent with an empty x-trace-id extra.
        setExtra("x-trace-id", apiTag.traceId ?: "")
        this.request = io.sentry.protocol.Request().apply {
            url = request.url.toString()
            method = request.method
        }
    }.let { Sentry.captureEvent(it) }
}

fun reportWithoutData(code: Int, msg: String, apiTag: ApiRequest, request: HttpRequest) {
    report(code, msg, "", apiTag, request)
}
