package com.video.main

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.openPin
import app.chat.MainViewModel
import app.logout.LogoutUiState
import app.settings.LocalData
import com.video.activities.LotteryActivity
import com.video.activities.MainActivity
import com.video.activities.MemberCenterActivity
import app.settings.LocalUserInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.video.activities.SplashActivity
import com.video.app.passRealTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** After the splash signs in, MainActivity's start-up dialogs come one after another, each once closed. */
@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes(false).isNotEmpty()
    private fun roots() = compose.onAllNodes(isRoot()).fetchSemanticsNodes(false).size
    private fun waitFor(ms: Long = 30_000, until: () -> Boolean) = compose.passRealTime(ms, until).let { assertTrue(until()) }

    /** The newest window's close icon (the ad dialogs' only control without text). */
    private fun closes() = compose.onAllNodes(hasContentDescription("") and hasClickAction())

    /** Closes it and waits until it is gone (under load a window can outlive the tap by a frame or more). */
    private fun closeTopAd() {
        val nodes = closes().fetchSemanticsNodes(false)
        val id = nodes.last().id
        closes()[nodes.size - 1].performClick()
        waitFor { closes().fetchSemanticsNodes(false).none { it.id == id } }
    }

    /** The carousel, a popup per ad, the notice, the upgrade and, for a member whose card runs out within 48 hours, the expiry reminder, whose 立即续费 opens the member centre. */
    @Test
    fun theCarouselPopupsNoticeUpgradeAndExpiryReminderShowInTurn() {
        StubServer.ensureStarted()
        LocalData.token = ""                      // a first start
        LocalData.deviceId = "first-" + System.nanoTime()   // on a new device: an earlier test may have made the old one's guest a VIP
        LocalData.openPin = false                 // an earlier test may have left the PIN lock on
        MainViewModel.emptyState.value = false    // an earlier test's queue may have run
        LogoutUiState.tokenError.value = null     // nor an earlier test's refused request raise the expired-login prompt
        compose.mainClock.autoAdvance = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        compose.passRealTime(40_000) { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
        splash.pause().stop().destroy()
        // A member whose card runs out in 47 hours: the stand-in's VIP lasts the plan's 30 days, so the session holds the nearer date.
        StubServer.makeVip(LocalData.userId)
        val soon = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() + 47 * 3_600_000L))
        LocalUserInfo.setUser(LocalUserInfo.user.copy(isVip = true, vipLevel = 1, validityDate = soon))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        waitFor { shows("Comics week") && shows("Banner") && shows("Lucky wheel") }   // the carousel: every ad at once
        compose.passRealTime(250)   // navActivity drops a navigation within 200 ms of the last (the splash's)
        compose.onNodeWithText("Lucky wheel").performClick()       // an ad of jump type 8 opens the lottery
        assertEquals(LotteryActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        closeTopAd()
        var popups = 0
        while (!shows("最新公告") && popups < 5) {                  // then one popup per ad
            waitFor { roots() == 2 || shows("最新公告") }
            if (shows("最新公告")) break
            closeTopAd(); popups++
        }
        assertEquals(4, popups)
        waitFor { shows("Server stand-in is running.") }
        compose.onNodeWithText("知道了").performClick()
        waitFor { shows("发现新版本") }
        compose.onNodeWithText("稍后再说").performClick()
        waitFor { shows("会员即将到期") }
        compose.onNodeWithText("您的会员将于 ${LocalUserInfo.user.validityDate} 到期").assertExists()
        compose.onNodeWithText("立即续费").performClick()
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        waitFor { MainViewModel.emptyState.value }                   // the queue is done
        assertEquals(1, roots())
    }
}
