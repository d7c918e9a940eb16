package com.video.net

import android.net.Uri
import app.api.ApiException
import app.api.ResponseCache
import app.api.continuation.ContentApi
import app.api.continuation.UserSessionApi
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.crypto.Result
import com.video.api.apis.ProfileQueryApi
import com.video.business.discovery.profileQuery.ProfileQueryVm
import com.video.business.discovery.profileQuery.pollingRequestHomePage
import errors.ErrorCodes
import com.video.api.apis.AIApi
import com.video.api.apis.CommunityApi
import com.video.api.apis.UserApi
import com.video.api.param.ApplyMellaZoListParam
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

/** Uploads, paging, pay and refusals as the API objects and UploadManager carry them. */
@RunWith(RobolectricTestRunner::class)
class ApiRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Each test as a new guest of its own device. */
    @Before
    fun logIn() = runBlocking {
        StubServer.ensureStarted()
        LocalUserInfo.setUser(User())
        LocalData.deviceId = "api-rules-" + System.nanoTime()
        UserSessionApi.guestRegister(LocalData.deviceId).getOrThrow()
        LocalData.token = UserSessionApi.login().getOrThrow().token
    }

    @Test
    fun uploadedPicturesMapToTheAddressTheServerKeepsThemAt() = runBlocking {
        val picture = File(context.cacheDir, "pick.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        val result = UploadManager.uploadImages(context, listOf(picture.path))!!

        assertArrayEquals(picture.readBytes(), URL(result.getValue(picture.path)).readBytes())
        assertEquals(100, UploadManager.progress)
    }

    @Test
    fun anUploadedVideoIsNamedForThePostThatCarriesIt() = runBlocking {
        val video = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }

        val result = UploadManager.uploadVideo(context, Uri.fromFile(video), emptyList())!!
        val detail = CommunityApi.mergeUploadedVideo(result.getValue("videoFileName")).getOrThrow()

        assertEquals(20_000L, detail.size)
        assertTrue(CommunityApi.mergeUploadedVideo("never-uploaded").isFailure)
    }

    @Test
    fun payGivesAnAddressAndLeavesTheOrderUnpaidInTheRecordPages() = runBlocking {
        assertTrue(UserApi.charge(1, 1).getOrThrow().startsWith("http"))
        UserApi.vip(1, 1).getOrThrow()

        val first = UserApi.rechargeRecord(1, 1, 0).getOrThrow()
        val vipOnly = UserApi.rechargeRecord(1, 10, 2).getOrThrow()

        assertEquals(2, first.total)
        assertEquals(2, first.pages)
        assertEquals(1, first.list.size)
        assertEquals(listOf(1), vipOnly.list.map { it.status })
        assertEquals(0, UserApi.fetchVipInfo().getOrThrow().vipLevel)
    }

    @Test
    fun aRefusalComesBackAsAFailureCarryingTheServersCode() = runBlocking {
        val result = AIApi.applyMellaZo(ApplyMellaZoListParam("face.png", 1, 81L))

        assertEquals(20025, (result.exceptionOrNull() as ApiException).code)
    }

    @Test
    fun noCacheAnswersFromTheCacheOnceFilledAndDefaultCacheAsksAgain() = runBlocking {
        ResponseCache.cache.clear()
        val fresh = ContentApi.getAvailableWelfareCategories(true).getOrThrow()
        StubServer.refuseNext(500, "down")

        assertEquals(fresh, ContentApi.getAvailableWelfareCategories(true).getOrThrow())
        StubServer.refuseNext(500, "down")
        assertTrue(ContentApi.getAvailableWelfareCategories(false).isFailure)
    }

    @Test
    fun aQueryIsPolledUntilItsResultIsInAndTheNextWaitsThirtySeconds() = runBlocking {
        val vm = ProfileQueryVm()
        ProfileQueryApi.useMoneyQuery("Alice", null).getOrThrow()

        vm.pollingRequestHomePage()

        assertTrue(vm.lastQueryTime > 0)
        assertEquals(1, (vm.resultFlow.value as Result.Success).data.dataList!!.size)
        assertEquals(20025, ErrorCodes.getCode(ProfileQueryApi.useMoneyQuery("Bob", null).exceptionOrNull()!!))
    }
}
