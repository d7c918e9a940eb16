package com.video.vip

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.api.continuation.UserApi
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.MemberRechargeRecordActivity
import com.video.activities.TransactionRecordActivity
import com.video.activities.TorreLorActivity
import com.video.activities.TorreLorRecordActivity
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.video.app.newGuest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.StubServer

/** The wallet's records list what the user ordered, paid or not. */
@RunWith(RobolectricTestRunner::class)
class CoinRecordsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aCoinOrderIsListedInTheTransactionRecord() {
        StubServer.ensureStarted()
        val order = runBlocking {
            newGuest("records-")
            UserApi.charge(1, 1).getOrThrow().substringAfter("order=")   // the pay page stays unpaid
        }
        Robolectric.buildActivity(TransactionRecordActivity::class.java).setup()
        compose.waitUntilAtLeastOneExists(hasText("订单编号：NO" + (100000 + order.toLong())), 10_000)
    }

    /** The coin page's tier bought through the pay dialog: the browser gets the pay page, the order is in the records. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aCoinTierBoughtOpensThePayPageAndIsListedInTheRechargeRecords() {
        StubServer.ensureStarted()
        runBlocking {
            newGuest("coins-")
        }
        val controller = Robolectric.buildActivity(TorreLorActivity::class.java).setup()
        val page = controller.get()
        compose.waitUntilAtLeastOneExists(hasText("90"), 10_000)   // a tier cell, in the page's light text colour
        val tier = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        compose.onNodeWithText("90", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(tier) }
        assertEquals(app.theme.AppTheme.colors.textPrimary, tier.single().layoutInput.style.color)
        for (label in listOf("立即充值¥10", "Wallet", "立即支付")) {
            compose.waitUntilAtLeastOneExists(hasText(label), 10_000)
            compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val order = browser.dataString!!.substringAfter("order=")
        compose.onNodeWithText("充值记录").performSemanticsAction(SemanticsActions.OnClick)
        val records = shadowOf(page).nextStartedActivity
        assertEquals(TorreLorRecordActivity::class.java.name, records.component?.className)
        Robolectric.buildActivity(TorreLorRecordActivity::class.java, records).setup()
        compose.waitUntilAtLeastOneExists(hasText("订单编号：NO" + (100000 + order.toLong()), substring = true), 10_000)
        assertEquals(0, LocalUserInfo.user.totalCoin.toInt())   // unpaid: no coins
        compose.onNodeWithText("复制单号").performClick()
        val clip = page.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("NO" + (100000 + order.toLong()), clip.toString())
        controller.pause().stop().destroy()   // ends the coin result's polling
    }

    /** 在线客服 under the coin tiers opens the server's contact link (loaded on the first tap if the start has not). */
    @OptIn(ExperimentalTestApi::class)
    @Test
    @Config(qualifiers = "h800dp")      // the link sits below the default test screen
    fun theOnlineServiceLinkOpensTheContactPageInTheBrowser() {
        StubServer.ensureStarted()
        val page = Robolectric.buildActivity(TorreLorActivity::class.java).setup().get()
        compose.waitUntilAtLeastOneExists(hasText(" 在线客服"), 10_000)
        compose.waitUntil(10_000) {
            compose.onNodeWithText(" 在线客服").performClick()
            shadowOf(page).peekNextStartedActivity() != null
        }
        assertTrue(shadowOf(page).nextStartedActivity.dataString!!.contains("/index.html?service=1"))
    }

    /** A VIP plan ordered and left unpaid is listed, pending, in the member recharge records. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aVipOrderIsListedPendingInTheMemberRechargeRecords() {
        StubServer.ensureStarted()
        val order = runBlocking {
            newGuest("vip-records-")
            UserApi.vip(1, 2).getOrThrow().substringAfter("order=")
        }
        Robolectric.buildActivity(MemberRechargeRecordActivity::class.java).setup()   // the Mine tab's 充值记录 opens it (MineTabTest)
        compose.waitUntilAtLeastOneExists(hasText("订单编号：NO" + (100000 + order.toLong())), 10_000)
        compose.onNodeWithText("Monthly").assertExists()
        compose.onNodeWithText("待处理").assertExists()
    }
}
