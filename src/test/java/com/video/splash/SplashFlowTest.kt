package com.video.splash

import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.crypto.UiState
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.splash.SplashVm
import com.video.api.apis.UserApi
import com.video.bean.Channel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The splash's launch (SplashVm) against the stand-in: the domain pick and the guest session. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val tokenBefore = LocalData.token
    private val userBefore = LocalUserInfo.user

    /** The tests after this one keep the session they had. */
    @After
    fun restoreSession() {
        LocalData.token = tokenBefore
        LocalUserInfo.setUser(userBefore)
    }

    @Test
    fun theLaunchPicksTheAnsweringDomainAndMakesAGuestSession() {
        val base = StubServer.ensureStarted()
        LocalData.apiDomains.clear()
        LocalData.token = ""
        LocalData.updUserChannelInviteCode = false   // a first start has not reported its channel yet

        val vm = launched()

        assertTrue("${vm.splashState.value}", vm.splashState.value is UiState.Success || vm.readyFlow.value)
        assertEquals(base, Channel.getInstance().currentApiDomain)
        assertEquals(base, LocalData.channelCode)
        assertTrue(LocalData.token.isNotEmpty())
        assertTrue(LocalUserInfo.user.id > 0)
        assertEquals(LocalData.deviceId, LocalUserInfo.user.oauthId)
        // GlobalTask then reports the stored channel code to the server, once (after a 6 s wait)
        val deadline = System.currentTimeMillis() + 15_000
        while (!LocalData.updUserChannelInviteCode && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertEquals(base, runBlocking { UserApi.fetchVipInfo().getOrThrow() }.channel)
    }

    @Test
    fun whenNoDomainAnswersTheLaunchRetriesOnceThenFails() {
        StubServer.ensureStarted()
        LocalData.apiDomains.clear()
        StubServer.setDown(true)
        try {
            val vm = launched()
            assertTrue("${vm.splashState.value}", vm.splashState.value is UiState.Failure)
            assertEquals(0, vm.retryCount)
        } finally {
            StubServer.setDown(false)
        }
    }

    /** A SplashVm launched for the app, once it has settled (Success, ready or Failure); the main
     *  looper's clock moves with real time, so the launch's delays run. */
    private fun launched(): SplashVm {
        val vm = SplashVm()
        vm.launch(ApplicationProvider.getApplicationContext())
        val deadline = System.currentTimeMillis() + 40_000
        while (vm.splashState.value !is UiState.Success && !vm.readyFlow.value &&
            vm.splashState.value !is UiState.Failure && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return vm
    }
}
