/*
 * Robolectric tests that open the game wallet and the web game page through Compose and check what
 * they show and which activity each button starts. Each wallet test first calls openWallet, which
 * signs in a fresh guest, so the balance starts at zero. Pages opened through open are recorded so
 * closePages can tear them down after the test. The next activity is read from the Robolectric
 * shadow and rebuilt from its intent to follow the flow onward.
 */
package com.video.rest

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.LocalData
import app.settings.LocalUserInfo
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.video.activities.FlowRecordActivity
import com.video.activities.GameViewActivity
import com.video.activities.RechargeActivity
import com.video.activities.SollaRelActivity
import com.video.app.newGuest
import com.video.api.apis.AIApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The game wallet page: its balance, and its record links; the web game's menu. */
@RunWith(RobolectricTestRunner::class)
class GameWalletTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every controller opened in a test, in the order opened, so closePages can tear each one
     * down.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : ActivityController<*>> open(controller: T) = controller.also { opened += it }

    @After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    /** A new guest's game wallet, once its balance (0.00) shows. */
    private fun openWallet(): SollaRelActivity {
        StubServer.ensureStarted()
        runBlocking { newGuest("device-wallet-") }
        val wallet = open(Robolectric.buildActivity(SollaRelActivity::class.java).setup()).get()
        // Waiting for 0.00 means the balance request has returned, so later taps act on a loaded
        // page.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("0.00").fetchSemanticsNodes().isNotEmpty() }
        return wallet
    }

    @Test
    fun theWalletShowsTheGameCoinBalanceAndOpensTheWithdrawalRecords() {
        val wallet = openWallet()
        compose.onNodeWithText("我的游戏币").assertExists()
        compose.onNodeWithText("领取会员").assertExists()   // a new player has not claimed the first-deposit VIP
        compose.onNodeWithText("充值100").assertExists()    // the deposit that earns it
        compose.onNodeWithText("提现记录").performClick()
        val next = shadowOf(wallet).nextStartedActivity
        assertEquals(FlowRecordActivity::class.java.name, next.component?.className)
        // The default of true makes this fail if the extra is missing, so the wallet must set it
        // to false, not just leave it out.
        assertEquals(false, next.getBooleanExtra(FlowRecordActivity.IS_ACTIVITY_KEY, true))
    }

    @Test
    fun aGameCoinTierBoughtFromTheWalletOpensThePayPageAndIsListedInTheRechargeRecords() {
        val wallet = openWallet()
        compose.onNodeWithText("立即充值").performClick()
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(wallet).nextStartedActivity).setup()
        val page = recharge.get()
        // Each label is waited for before its tap, since the next option can appear only once the
        // previous step has loaded.
        for (label in listOf("立即充值¥10", "Wallet", "立即支付")) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(label).performClick()
        }
        compose.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        // The order id is the number after order= in the pay link's address.
        val order = shadowOf(page).nextStartedActivity.dataString!!.substringAfter("order=").toLong()
        assertEquals(0.0, runBlocking { AIApi.getGameUserInfo() }.getOrThrow().coin, 0.001)   // the stand-in's pay page stays unpaid
        // Built without open, so closePages does not destroy it a second time.
        recharge.pause().stop().destroy()   // back to the wallet

        compose.onNodeWithText("充值记录").performClick()
        open(Robolectric.buildActivity(FlowRecordActivity::class.java, shadowOf(wallet).nextStartedActivity).setup())
        // The records list the order as NO plus 100000 plus its id; for example, id 7 shows as
        // NO100007.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("NO" + (100000 + order), substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theWebGamesMenuOpensTheGameCoinRecharge() {
        // about:blank gives the web view an empty page, so only the native menu is exercised.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GameViewActivity::class.java).putExtra("url", "about:blank")
        val controller = open(Robolectric.buildActivity(GameViewActivity::class.java, intent).setup())
        compose.onNodeWithText("菜单").performClick()
        compose.onNodeWithText("充值").performClick()
        // The safe calls turn a missing started activity into a failed assertion rather than an
        // exception.
        assertEquals(RechargeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
    }
}
