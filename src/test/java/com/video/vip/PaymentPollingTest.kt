package com.video.vip

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.performSemanticsAction
import com.video.app.newGuest
import org.junit.Rule
import java.time.Duration
import app.api.continuation.UserApi
import app.api.continuation.UserSessionApi
import com.video.activities.MemberCenterActivity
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
        newGuest("polling-")   // the start's guest session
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

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The member centre's pay button, a channel picked in the pay dialog, then its pay button; the app polls for the result. */
    @Test
    fun aPlanPaidInTheMemberCentreHandsThePayPageToTheBrowserAndThePollingSeesThePayment() {
        compose.mainClock.autoAdvance = false
        val controller = Robolectric.buildActivity(MemberCenterActivity::class.java).setup()
        val page = controller.get()
        var browser: Intent? = null
        for (label in listOf("立即支付¥30", "Wallet", "立即支付")) {
            awaitText(label)
            // enabled: a person's touch reaches it (a disabled row takes the semantics action only)
            compose.onNodeWithText(label).assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        }
        awaitIdle { shadowOf(page).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        assertTrue(browser!!.dataString!!, browser!!.dataString!!.startsWith("http"))
        assertTrue(MonitorFlags.vipMonitorActive)   // the polling of the result is armed
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        assertFalse(LocalUserInfo.user.isVip)   // the stand-in leaves the order unpaid
        StubServer.makeVip(LocalData.userId)   // the test's own call marks it paid
        awaitIdle { !MonitorFlags.vipMonitorActive }   // the next poll sees the new level and stops
        assertTrue(LocalUserInfo.user.isVip)
        controller.pause().stop().destroy()
    }

    /** A VIP's member centre (the Mine page's VIP card passes isUpgrade) offers the plans above and asks only the difference. */
    @Test
    fun aVipsUpgradeAsksTheDifferenceAndHandsThePayPageToTheBrowser() {
        StubServer.makeVip(LocalData.userId)   // level 1, the Monthly plan (30)
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        compose.mainClock.autoAdvance = false
        val intent = Intent(ApplicationProvider.getApplicationContext(), MemberCenterActivity::class.java).putExtra(MemberCenterActivity.IS_SHOW_SUBTLE_VIP, true)
        val controller = Robolectric.buildActivity(MemberCenterActivity::class.java, intent).setup()
        val page = controller.get()
        awaitText("Yearly")
        compose.onAllNodesWithText("Yearly").onLast().performSemanticsAction(SemanticsActions.OnClick)   // the pay area's plan
        awaitIdle { compose.onAllNodesWithText("¥270", substring = true).fetchSemanticsNodes().isNotEmpty() }   // 300 - 30
        var browser: Intent? = null
        for (label in listOf("Wallet", "立即支付")) {
            awaitText(label)
            compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
        }
        awaitIdle { shadowOf(page).nextStartedActivity?.also { browser = it } != null }
        assertTrue(browser!!.dataString!!, browser!!.dataString!!.startsWith("http"))
        assertEquals(1, runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }.vipLevel)   // unpaid: still Monthly
        controller.pause().stop().destroy()   // ends its polling, which would else stop a later test's
    }

    private fun awaitText(text: String) = awaitIdle { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun awaitIdle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()   // see AppStartTest.step
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
