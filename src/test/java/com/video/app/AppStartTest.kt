package com.video.app

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.chat.MainStates
import app.settings.LocalData
import app.shortvideo.sideitems.pendingIds
import app.shortvideo.sideitems.selectedIds
import app.video.screen.followCache
import com.video.activities.MainActivity
import com.video.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun step(until: () -> Boolean = { false }, ms: Long = 3_000) = compose.passRealTime(ms, until)

    /** The splash opens MainActivity; its five tabs show and switch; onNewIntent's flags open a tab or clear a user's caches. */
    @Test
    fun theSplashOpensTheMainScreenWithItsFiveTabs() {
        StubServer.ensureStarted()
        LocalData.token = ""   // a first start: no session yet
        LocalData.deviceId = "first-" + System.nanoTime()   // on a new device, whose guest no earlier test changed
        compose.mainClock.autoAdvance = false
        val splashPage = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = splashPage.get()
        var next: Intent? = null
        step({ shadowOf(splash).nextStartedActivity?.also { next = it } != null }, 40_000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        step()
        listOf("首页", "短视频", "发现", "社区", "我的").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("社区").performClick()
        step()

        main.newIntent(Intent(main.get(), MainActivity::class.java).putExtra("goToDiscovery", true))
        step({ compose.onAllNodesWithText("禁区").fetchSemanticsNodes().isNotEmpty() }, 20_000)
        compose.onNodeWithText("禁区").assertExists()   // the discovery tab's zone row
        assertFalse(MainStates.loadingState.value)
        main.newIntent(Intent(main.get(), MainActivity::class.java).putExtra("goToMine", true))
        step({ compose.onAllNodesWithText("您未开通会员").fetchSemanticsNodes().isNotEmpty() }, 20_000)
        compose.onNodeWithText("您未开通会员").assertExists()   // the Mine tab's member card
        assertFalse(MainStates.vipState.value)
        // A new user's intent drops the follows and short-video picks that the one before left.
        followCache["1"] = true
        selectedIds += 1L
        pendingIds += 1L
        main.newIntent(Intent(main.get(), MainActivity::class.java).putExtra("newUser", true))
        assertTrue(followCache.isEmpty() && selectedIds.isEmpty() && pendingIds.isEmpty())
        listOf(main, splashPage).forEach { it.pause().stop().destroy() }
        cylalin.CylaLinVm.isLoading.value = false   // the Mine tab asked the new account to save its voucher
    }
}
