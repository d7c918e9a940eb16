package com.video.net

import android.net.Uri
import app.api.ResponseCache
import app.api.continuation.ContentApi
import app.api.continuation.UserSessionApi
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.api.apis.CommunityApi
import com.video.bean.User
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.StubServer
import upload.UploadManager

/** Uploads as UploadManager carries them, and the response cache of the API objects. */
@RunWith(RobolectricTestRunner::class)
class ApiRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Each test as a new guest of its own device. */
    @Before
    fun logIn() = runBlocking {
        StubServer.ensureStarted()
        LocalUserInfo.setUser(User())
        // A device id from nanoTime is new for each test, so guestRegister makes a fresh guest and
        // the login token is that guest's.
        LocalData.deviceId = "api-rules-" + System.nanoTime()
        UserSessionApi.guestRegister(LocalData.deviceId).getOrThrow()
        LocalData.token = UserSessionApi.login().getOrThrow().token
    }

    @Test
    fun uploadedPicturesMapToTheAddressTheServerKeepsThemAt() = runBlocking {
        val picture = File(context.cacheDir, "pick.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        val result = UploadManager.uploadImages(context, listOf(picture.path))!!

        assertArrayEquals(picture.readBytes(), URL(result.getValue(picture.path)).readBytes())
        // Progress reads 100 once the only picture has gone.
        assertEquals(100, UploadManager.progress)
    }

    @Test
    fun anUploadedVideoIsNamedForThePostThatCarriesIt() = runBlocking {
        val video = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }

        val result = UploadManager.uploadVideo(context, Uri.fromFile(video), emptyList())!!
        val detail = CommunityApi.mergeUploadedVideo(result.getValue("videoFileName")).getOrThrow()

        // The merged video reports the 20,000 bytes written.
        assertEquals(20_000L, detail.size)
    }

    @Test
    fun noCacheAnswersFromTheCacheOnceFilledAndDefaultCacheAsksAgain() = runBlocking {
        ResponseCache.cache.clear()
        val fresh = ContentApi.getAvailableWelfareCategories(true).getOrThrow()
        StubServer.refuseNext(500, "down")

        // Despite the queued 500, the call with true answers with the cached list from the first
        // call.
        assertEquals(fresh, ContentApi.getAvailableWelfareCategories(true).getOrThrow())
        StubServer.refuseNext(500, "down")
        assertTrue(ContentApi.getAvailableWelfareCategories(false).isFailure)
    }
}
