package com.video.vip

import app.api.continuation.UserApi
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.settings.MonitorFlags
import app.settings.executeVipMonitoring
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** After the pay page opens, the app polls the user until the VIP level changes, at most 9 times. */
@RunWith(RobolectricTestRunner::class)
class PaymentPollingTest {
    @Before
    fun guestSession() = runBlocking {
        StubServer.ensureStarted()
        LocalData.deviceId = "polling-" + System.nanoTime()
        LocalUserInfo.registerAndLogin(true)   // the start's guest session
    }

    @Test
    fun anUnpaidOrderLeavesTheUserUnpaidAndThePollingStopsAfterItsTries() = runTest {
        val payUrl = UserApi.vip(1, 1).getOrThrow()
        assertTrue(payUrl, payUrl.startsWith("http"))
        MonitorFlags.vipMonitorActive = true
        executeVipMonitoring()
        assertEquals(27_000L, testScheduler.currentTime)   // 9 answers, 3 s apart
        assertFalse(MonitorFlags.vipMonitorActive)
        assertEquals(0, LocalUserInfo.user.vipLevel)
    }

    @Test
    fun thePollingStopsAtTheFirstAnswerWithTheNewLevel() = runTest {
        StubServer.makeVip(LocalData.userId)   // the test's own call marks the order paid
        MonitorFlags.vipMonitorActive = true
        executeVipMonitoring()
        assertEquals(0L, testScheduler.currentTime)
        assertFalse(MonitorFlags.vipMonitorActive)
        assertTrue(LocalUserInfo.user.vipLevel > 0)
    }
}
