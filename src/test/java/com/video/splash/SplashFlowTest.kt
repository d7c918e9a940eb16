package com.video.splash

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.crypto.UiState
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.splash.SplashVm
import com.video.bean.Channel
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
    @Test
    fun theLaunchPicksTheAnsweringDomainAndMakesAGuestSession() {
        val base = StubServer.ensureStarted()
        LocalData.apiDomains.clear()
        LocalData.token = ""
        val vm = SplashVm()

        vm.launch(ApplicationProvider.getApplicationContext())
        val deadline = System.currentTimeMillis() + 40_000
        while (vm.splashState.value !is UiState.Success && !vm.readyFlow.value &&
            vm.splashState.value !is UiState.Failure && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue("${vm.splashState.value}", vm.splashState.value is UiState.Success || vm.readyFlow.value)
        assertEquals(base, Channel.getInstance().currentApiDomain)
        assertEquals(base, LocalData.channelCode)
        assertTrue(LocalData.token.isNotEmpty())
        assertTrue(LocalUserInfo.user.id > 0)
        assertEquals(LocalData.deviceId, LocalUserInfo.user.oauthId)
    }
}
