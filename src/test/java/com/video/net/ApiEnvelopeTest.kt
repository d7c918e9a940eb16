package com.video.net

import androidx.lifecycle.y0_2
import app.actions.PipState
import app.api.AesEncryptor
import app.api.ApiException
import app.api.ApiRequest
import app.api.continuation.UserSessionApi
import app.logout.LogoutUiState
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.bean.User
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** The envelope, the body encryption and the codes that force a new login, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiEnvelopeTest {
    @Before
    fun startServer() {
        StubServer.ensureStarted()
        PipState.currentActivity = null
        LogoutUiState.tokenError.value = null
    }

    @Test
    fun aCodeOtherThan200RaisesApiExceptionWithTheServersMessage() = runBlocking {
        val apiRequest = ApiRequest(api = "/user/login")
        val body = JSONObject().put("username", "alice01").put("password", "not-her-password").toString()
        // The JSON body is encrypted with AesEncryptor using apiRequest.secure and posted as
        // application/json to the request's base URL.
        val request = Request.Builder().url(apiRequest.buildBaseUrl())
            .post(AesEncryptor.encrypt(body, apiRequest.secure).toRequestBody("application/json".toMediaType()))
            .build()
        try {
            y0_2.o(apiRequest, request)
            fail("a refused login must throw")
        } catch (e: ApiException) {
            assertEquals(10002, e.code)
            assertEquals("密码错误", e.message)
        }
        // Not a login error: the stored login stays and no new login is asked for.
        assertNull(LogoutUiState.tokenError.value)
    }

    @Test
    fun theLoginErrorCodesClearTheStoredLoginAndAskForANewOne() = runBlocking {
        for (code in listOf(10006, 10008, 20006, 40001)) {
            // Each pass stores a token, a member user and a user with id 7 first, so the
            // assertions show what this code cleared.
            LocalData.token = "stale-token"
            LocalData.memberUser = "{\"id\":7}"
            LocalUserInfo.setUser(User(id = 7))
            LogoutUiState.tokenError.value = null
            StubServer.refuseNext(code, "login expired")

            val result = UserSessionApi.getCurrentUser()

            assertEquals(code, (result.exceptionOrNull() as ApiException).code)
            assertEquals("", LocalData.memberUser)
            assertEquals(User(), LocalUserInfo.user)
            assertNotNull("code $code asks for a new login", LogoutUiState.tokenError.value)
        }
        LogoutUiState.tokenError.value = null   // the dialog it raises is not left to the next tests
    }

}
