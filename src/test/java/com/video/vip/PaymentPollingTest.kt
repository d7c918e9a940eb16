package com.video.vip

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.api.continuation.UserApi
import app.api.continuation.UserSessionApi
import app.pay.PayAction
import app.pay.PayInfo
import app.pay.PayJumpCoroutine
import app.pay.SelectChannelAction
import com.video.bean.PayChannel
import com.video.activities.LockScProtectionActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun aChosenChannelHandsThePayPageToTheBrowserAndTheUserStaysUnpaid() = runBlocking {
        val plan = UserApi.getVipConfigurationAll().getOrThrow().first()
        val chosen = mutableStateOf<PayChannel?>(null)
        SelectChannelAction(plan.payChannels.last(), chosen).invoke()   // the pay dialog's channel row
        val page = Robolectric.buildActivity(LockScProtectionActivity::class.java).setup().get()
        PayJumpCoroutine(mutableStateOf(null), PayAction.Vip(plan.id), page, chosen, mutableStateOf(null),
            PayInfo(plan.price, plan.payChannels))
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!, browser.dataString!!.startsWith("http"))
        assertTrue(MonitorFlags.vipMonitorActive)   // the polling of the result is armed
        UserSessionApi.getCurrentUser().getOrThrow()
        assertFalse(LocalUserInfo.user.isVip)
    }
}
