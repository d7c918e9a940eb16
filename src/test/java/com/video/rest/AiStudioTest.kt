package com.video.rest

import ai.syreno.AIMakeViewModel
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.AIActivity
import com.video.activities.AIMakeActivity
import com.video.app.newGuest
import org.junit.After
import org.robolectric.android.controller.ActivityController
import com.video.activities.AIRecordActivity
import com.video.activities.AIVipRechargeActivity
import com.video.activities.AiVipRechargeRecordActivity
import com.video.activities.PreviewSingleImageActivity
import com.video.activities.AiTorreLorActivity
import com.video.api.apis.AIApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import java.io.File

/** The AI studio: a template made with the user's photo, paid in AI coins. */
@RunWith(RobolectricTestRunner::class)
class AiStudioTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Snapshot.sendApplyNotifications()
            compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        }

    @Test
    fun aPictureJobWaitsForCoinsThenUploadsThePhotoAndShowsInTheRecords() {
        StubServer.ensureStarted()
        runBlocking { newGuest("device-ai-") }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, AIMakeActivity::class.java).putExtra(AIMakeActivity.ID_KEY, 81L)
            .putExtra(AIMakeActivity.TITLE_KEY, "Oil painting").putExtra(AIMakeActivity.NEED_GOTO_KEY, false)
        val controller = open(Robolectric.buildActivity(AIMakeActivity::class.java, intent).setup())
        val activity = controller.get()
        waitForText("5个")
        val vm = ViewModelProvider(activity)[AIMakeViewModel::class.java]
        vm.primaryInput.value = File(context.cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }.path

        // No AI coins: the make button offers the coin store instead.
        compose.onNodeWithText("立即制作").performClick()
        waitForText("抖币不足")
        compose.onNodeWithText("开通VIP").performClick()
        assertEquals(AIVipRechargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Back from the coin store with 20 coins: the page reads them again on resume.
        StubServer.addAiGold(LocalUserInfo.user.id, 20)
        controller.pause().resume()
        val end = System.currentTimeMillis() + 10_000
        while (LocalUserInfo.aiUserInfo.coin != 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Snapshot.sendApplyNotifications()
            Thread.sleep(20)
        }
        compose.onNodeWithText("立即制作").performClick()
        waitForText("图片处理约")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(15, LocalUserInfo.aiUserInfo.coin)

        // 作品记录 opens the records; the stand-in has done the job, so it is listed under 成功 / 图片换脸.
        compose.onNodeWithText("作品记录").performClick()
        val records = open(Robolectric.buildActivity(AIRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup())
        waitForText("处理中")
        compose.onNodeWithText("成功").performClick()
        compose.onNodeWithText("图片换脸").performClick()
        waitForText("订单编号：AI")
        // Its result opens in the single-image preview.
        Thread.sleep(250)   // the app drops a page opened within 200 ms of the one before
        compose.onNodeWithText("查看结果").performClick()
        assertEquals(PreviewSingleImageActivity::class.java.name, shadowOf(records.get()).nextStartedActivity?.component?.className)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : ActivityController<*>> open(controller: T) = controller.also { opened += it }

    @After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    @Test
    fun theAiCentreListsTheVideoAndPictureTemplatesAndOpensTheMakePageAndTheRecords() {
        guest()
        val centre = open(Robolectric.buildActivity(AIActivity::class.java).setup())
        waitForText("Dance clip")
        compose.onNodeWithText("Dance clip").performClick()
        var next = shadowOf(centre.get()).nextStartedActivity
        assertEquals(AIMakeActivity::class.java.name, next.component?.className)
        assertEquals(82L, next.getLongExtra(AIMakeActivity.ID_KEY, 0))
        assertEquals(true, next.getBooleanExtra(AIMakeActivity.NEED_GOTO_KEY, false))

        // The picture tab: its category's templates open the make page as a picture template.
        compose.onNodeWithText("图片换脸").performClick()
        waitForText("Oil painting")
        Thread.sleep(550) // a template tap within 500 ms of the last is dropped, and so is a navigation within 200 ms
        compose.onNodeWithText("Oil painting").performClick()
        next = shadowOf(centre.get()).nextStartedActivity
        assertEquals(81L, next.getLongExtra(AIMakeActivity.ID_KEY, 0))
        assertEquals(false, next.getBooleanExtra(AIMakeActivity.NEED_GOTO_KEY, true))

        Thread.sleep(250)
        compose.onNodeWithText("作品记录").performClick()
        assertEquals(AIRecordActivity::class.java.name, shadowOf(centre.get()).nextStartedActivity.component?.className)
    }

    private fun guest() {
        StubServer.ensureStarted()
        runBlocking { newGuest("device-ai-") }
    }

    /** The AI coin store: a tier paid through the pay dialog hands the pay page to the browser, and the coins stay unpaid. */
    @Test
    fun theCoinStoreShowsTheBalanceAndPaysForTheChosenTier() {
        guest()
        val page = open(Robolectric.buildActivity(AiTorreLorActivity::class.java).setup()).get()
        waitForText("500")
        compose.onNodeWithText("账户余额").assertExists()
        // Clicked by their semantics action: the banner above them loads its picture meanwhile and moves them.
        compose.onNodeWithText("500").performSemanticsAction(SemanticsActions.OnClick)
        for (label in listOf("立即支付 ¥45", "Wallet", "立即支付")) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText(label)[0].performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).nextStartedActivity.action)
        assertEquals(0, runBlocking { AIApi.getUserInfo() }.getOrThrow().coin)
    }

    /** The AI VIP page's plan paid through the pay dialog: the browser gets the pay page, the order is in the AI VIP records. */
    @Test
    fun theAiVipPageListsItsTypesWithTheirCountsPaysForOneAndTheOrderIsInItsRecords() {
        guest()
        val page = open(Robolectric.buildActivity(AIVipRechargeActivity::class.java).setup()).get()
        waitForText("AI monthly")
        compose.onNodeWithText("视频换脸").assertExists()
        for (label in listOf("立即开通 ¥30", "Wallet", "立即支付")) {
            waitForText(label)
            compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.waitUntil(10_000) { shadowOf(page).peekNextStartedActivity() != null }
        val order = shadowOf(page).nextStartedActivity.dataString!!.substringAfter("order=").toLong()
        // Its records page, which nothing in the build opens (app/ui/ActionDispatcher only closes it).
        open(Robolectric.buildActivity(AiVipRechargeRecordActivity::class.java).setup())
        waitForText("订单编号：NO" + (100000 + order))
    }
}
