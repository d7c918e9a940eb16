package com.video.rest

import com.video.app.until
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.video.activities.AppCenterActivity
import com.video.activities.ComplaintDetailActivity
import com.video.activities.ProfileQueryActivity
import com.video.activities.ShareInviteAndActActivity
import com.video.activities.UpgradeApkGuideActivity
import com.video.app.newGuest
import com.video.bean.AppInfoData
import android.content.Intent
import com.video.business.discovery.profileQuery.ProfileQueryVm
import androidx.lifecycle.ViewModelProvider
import app.crypto.ToastUtil
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import org.junit.After
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import app.crypto.LoadState
import app.crypto.Result
import com.video.activities.AgentWithdrawalActivity
import com.video.activities.AgentRecordActivity
import app.splash.SplashVm
import com.video.activities.AgentWithdrawalRecordActivity
import com.video.activities.GameWithdrawalActivity
import com.video.activities.WithdrawalActivity
import com.video.activities.FlowRecordActivity
import com.video.api.apis.AIApi
import com.video.api.apis.ShareApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.crypto.UiState
import com.video.activities.WinPrizeRecordActivity
import com.video.business.lottery.AwardType
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.share.ShareMoneyVm
import com.video.api.apis.UserApi
import com.video.activities.RecommendAppActivity
import com.video.activities.VideoDetailActivity
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.runBlocking
import com.video.activities.LotteryActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import com.video.video.loginAs

/** Share and invite, the game wallet and its withdrawal, the lottery, the app centre, the profile query and the upgrade guide. */
@RunWith(RobolectricTestRunner::class)
class EarningsAndGamesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : ActivityController<*>> open(controller: T) = controller.also { opened += it }

    @After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    @Before
    fun start() {
        StubServer.ensureStarted()
        runBlocking { newGuest("device-rest-") }
    }

    /** The last toast: shown on the tracked activity, or waiting in pendingMessages while none is tracked. */
    private fun lastToast(): String? =
        (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString() ?: ToastUtil.pendingMessages.lastOrNull()

    @Test
    fun theComplaintDetailListsTheOrdersComplaintsAndCopiesItsNumber() {
        StubServer.addComplaint(LocalUserInfo.user.id, "W700001", 300)
        StubServer.addComplaint(LocalUserInfo.user.id, "W700002", 900)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ComplaintDetailActivity::class.java).putExtra("orderNumber", "W700001")
        val controller = open(Robolectric.buildActivity(ComplaintDetailActivity::class.java, intent).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("订单编号：W700001").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("投诉金额：¥ 300").assertExists()
        assertTrue(compose.onAllNodesWithText("订单编号：W700002").fetchSemanticsNodes().isEmpty())
        compose.onAllNodesWithText("复制")[1].performClick()
        val clip = (controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("W700001", clip.getItemAt(0).text.toString())
    }

    @Test
    fun theInvitePageShowsTheCodeAndCopiesTheLink() {
        StubServer.markPaid("NO100001")   // the seed's agent Carol: Dave, whom she invited, paid 300 long ago
        StubServer.markPaid("NO100002")   // and 30 today, and left his 10 unpaid
        loginAs("seed-carol")
        val page = open(Robolectric.buildActivity(ShareInviteAndActActivity::class.java).setup()).get()
        val code = "C3"
        compose.waitUntil(10_000) { compose.onAllNodesWithText(code).fetchSemanticsNodes().isNotEmpty() }
        // the header card's first line (真实返佣's amount, 33) starts under the 48dp top bar
        assertTrue(compose.onNodeWithText("33").fetchSemanticsNode().boundsInRoot.top >= with(compose.density) { 48.dp.toPx() })
        compose.onNodeWithText("复制链接分享").performScrollTo().performClick()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.endsWith("invite=$code"))
        compose.onNodeWithText("∗ 10% =", substring = true).assertExists()   // the seed's commission rate
        compose.onNodeWithText("周期7天", substring = true).assertExists()      // and the days each commission is reviewed
        compose.onNodeWithText("330").assertExists()   // 充值金额: the paid recharges of the users she invited
        compose.onNodeWithText("33").assertExists()    // 真实返佣: 10% of them
        compose.onNodeWithText("@agent_desk", substring = true).assertExists()   // the seed's business contact
        compose.onNodeWithText("收益记录").performScrollTo().performClick()
        open(Robolectric.buildActivity(AgentRecordActivity::class.java, shadowOf(page).nextStartedActivity).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("+33").fetchSemanticsNodes().isNotEmpty() }   // Dave's record: his commission
        Thread.sleep(250)   // the app drops a page opened within 200 ms of the one before
        compose.onNodeWithText("去提现").performClick()
        open(Robolectric.buildActivity(AgentWithdrawalActivity::class.java, shadowOf(page).nextStartedActivity).setup())
        // 可提金额: the commission on the recharge reviewed long ago
        compose.waitUntil(10_000) { compose.onAllNodesWithText("30").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("3").assertExists()    // 待核实金额: today's, under review for 7 days
    }

    @Test
    fun anInstallReportedWithTheInvitersCodeIsListedInTheInvitersIncomeRecords() {
        val inviter = LocalUserInfo.user
        val (device, token, reported) = Triple(LocalData.deviceId, LocalData.token, LocalData.updUserChannelInviteCode)
        // A first start on another device whose install carries the inviter's code, as the attribution SDK stores it.
        LocalData.inviteCode = "I" + inviter.id
        LocalData.updUserChannelInviteCode = false
        LocalData.deviceId = "device-invited-" + System.nanoTime()
        LocalData.token = ""
        val invited = try {
            SplashVm().launch(ApplicationProvider.getApplicationContext())
            val end = System.currentTimeMillis() + 40_000
            while (!LocalData.updUserChannelInviteCode) {   // GlobalTask reports the install 6 s after the sign-in
                check(System.currentTimeMillis() < end) { "not reported" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            LocalUserInfo.user.nickname
        } finally {
            LocalData.inviteCode = ""
            LocalData.updUserChannelInviteCode = reported
            LocalData.deviceId = device
            LocalData.token = token
            LocalUserInfo.setUser(inviter)
        }
        val page = open(Robolectric.buildActivity(ShareInviteAndActActivity::class.java).setup()).get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("收益记录").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("收益记录").performScrollTo().performClick()
        open(Robolectric.buildActivity(AgentRecordActivity::class.java, shadowOf(page).nextStartedActivity).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText(invited).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aGameCoinWithdrawalNeedsTheAmountAndItsFeeAndIsAppliedAndListedInTheFlowRecords() {
        val form = open(Robolectric.buildActivity(GameWithdrawalActivity::class.java).setup())
        // The methods and the amount tiers load side by side: wait for both.
        compose.waitUntil(10_000) { listOf("支付宝", "￥100").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText("￥100").performClick()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("6222")
        StubServer.addGameCoin(LocalUserInfo.user.id, 100)   // 100 coins do not cover 100 and its 1% fee
        ToastUtil.pendingMessages.clear()
        ShadowToast.reset()
        compose.onNodeWithText("立即提现").performClick()
        until { lastToast() == "余额不足" }

        StubServer.addGameCoin(LocalUserInfo.user.id, 1)
        compose.onNodeWithText("立即提现").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("申请成功！", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0.0, runBlocking { AIApi.getGameUserInfo() }.getOrThrow().coin, 0.001)

        compose.onNodeWithText("提现记录").performClick()
        open(Robolectric.buildActivity(FlowRecordActivity::class.java, shadowOf(form.get()).nextStartedActivity).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("提现：¥ 100").fetchSemanticsNodes().isNotEmpty() }
    }

    /** 全部提现 after a tier: what is applied for is the whole balance shown, not the tier tapped before. */
    @Test
    fun withdrawingAllAppliesForTheWholeBalanceShown() {
        StubServer.addGameCoin(LocalUserInfo.user.id, 500)
        open(Robolectric.buildActivity(GameWithdrawalActivity::class.java).setup())
        compose.waitUntil(10_000) { listOf("支付宝", "￥100").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText("￥100").performClick()
        compose.onNodeWithText("全部提现").performClick()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("6222")
        ToastUtil.pendingMessages.clear()
        ShadowToast.reset()
        compose.onNodeWithText("立即提现").performClick()
        until { lastToast() == "余额不足" }   // 500 and its 1% fee are more than the 500 held; 100 would have passed
    }

    /** The generic withdrawal page (nothing in the build opens it) hosts the same withdrawal form, with its methods and tiers. */
    @Test
    fun theGenericWithdrawalPageShowsTheWithdrawalForm() {
        open(Robolectric.buildActivity(WithdrawalActivity::class.java).setup())
        compose.waitUntil(10_000) { listOf("提现", "支付宝", "￥100").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
    }

    @Test
    fun anAgentWithdrawalIsCheckedByTheFormThenAppliedAndListedInItsRecords() {
        StubServer.addAgentAmount(LocalUserInfo.user.id, 500)
        val form = open(Robolectric.buildActivity(AgentWithdrawalActivity::class.java).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("支付宝").fetchSemanticsNodes().isNotEmpty() }
        val inputs = compose.onAllNodes(hasSetTextAction())
        // the form refuses, before asking the server: more than the 500 held, less than the minimum of 100, no account
        for ((amount, refusal) in listOf("501" to "可提现金额不足", "50" to "提现最低不能小于100元", "100" to "请输入支付宝账号")) {
            inputs[0].performTextReplacement(amount)
            compose.onNodeWithText("确定金额").performClick()
            compose.onNodeWithText("立即提现").performClick()
            until { lastToast() == refusal }
        }
        inputs[1].performTextInput("6222")
        inputs[2].performTextInput("Ann")
        compose.onNodeWithText("立即提现").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("申请成功！", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(400, runBlocking { ShareApi.getAgentInfo() }.getOrThrow().amount.toInt())

        // Paid out, then complained about: its record offers the complaint detail.
        val order = runBlocking { ShareApi.getWithdrawalPage(1, 10) }.getOrThrow().list.single().orderNumber
        StubServer.addComplaint(LocalUserInfo.user.id, order, 30)
        compose.onNodeWithText("提现记录").performClick()
        val records = open(Robolectric.buildActivity(AgentWithdrawalRecordActivity::class.java, shadowOf(form.get()).nextStartedActivity).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("提现：\u00A5 100").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("实际到账：\u00A5 100").assertExists()   // paid out: the whole amount arrived
        Thread.sleep(250)   // the app drops a page opened within 200 ms of the one before
        compose.onNodeWithText("投诉明细").performClick()
        val detail = shadowOf(records.get()).nextStartedActivity
        assertEquals(ComplaintDetailActivity::class.java.name, detail.component?.className)
        assertEquals(order, detail.getStringExtra("orderNumber"))
    }

    @Test
    fun aDrawOnTheWheelUsesTheDrawLeftAndShowsInThePrizeRecords() {
        open(Robolectric.buildActivity(LotteryActivity::class.java).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("剩余抽奖次数：1").fetchSemanticsNodes().isNotEmpty() }
        val rules = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()   // the top bar's 规则 shows (AppScaffold's content colour is transparent)
        compose.onNodeWithText("规则").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(rules) }
        assertTrue(rules.single().layoutInput.style.color.alpha > 0f)
        compose.onNodeWithText("抽奖").performClick()
        // The wheel turns for 3 s before the draw is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("恭喜您").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("剩余抽奖次数：0").assertExists()
        assertTrue(runBlocking { UserApi.drawAward(AwardType.AwardBean7.value, 1) }.isFailure)

        open(Robolectric.buildActivity(WinPrizeRecordActivity::class.java).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("已获取").fetchSemanticsNodes().isNotEmpty() }
        // The wheel's award is random: a new player's free VIP video shows until when it can be used.
        runBlocking { newGuest("device-prize-"); UserApi.drawAward(AwardType.AwardBean8.value, 1).getOrThrow() }
        open(Robolectric.buildActivity(WinPrizeRecordActivity::class.java).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("有效期至 20", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theAppCentreListsItsCategoriesAndTheAppsOfTheChosenOne() {
        open(Robolectric.buildActivity(AppCenterActivity::class.java).setup())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Games").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Notes").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Games").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Puzzle").fetchSemanticsNodes().isNotEmpty() }
        val tab = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()   // the tab's label, light on the dark page
        compose.onNodeWithText("Games", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(tab) }
        assertEquals(app.theme.AppTheme.colors.textPrimary, tab.single().layoutInput.style.color)

        // 我的 -> 推荐应用: the recommended apps' page lists the server's apps.
        open(Robolectric.buildActivity(RecommendAppActivity::class.java).setup())
        compose.waitUntil(10_000) { listOf("下载次数：12000", "下载次数：3500").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
    }

    @Test
    fun theRecommendedAppUnderAVideoOpensItsLink() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoDetailActivity::class.java).putExtra(VideoDetailActivity.VIDEO_ID_KEY, 1L)
        val page = open(Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup()).get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Notes").fetchSemanticsNodes().isNotEmpty() }   // the first app category's apps
        compose.onNodeWithText("Notes").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(shadowOf(page).nextStartedActivity.dataString!!.endsWith("/index.html?app=1"))
    }

    @Test
    fun aProfileQueryListsItsResultAndTheNextWithinThirtySecondsIsRefused() {
        val activity = open(Robolectric.buildActivity(ProfileQueryActivity::class.java).setup()).get()
        val vm = ViewModelProvider(activity)[ProfileQueryVm::class.java]
        until { vm.resultFlow.value is Result.Success<*> }
        vm.queryText.value = TextFieldValue("Zhang")
        compose.onNodeWithText("立即查询").performClick()
        // The free query of the day is taken and its record listed under 查询结果.
        until { (vm.resultFlow.value as? Result.Success)?.data?.isQuery == true }
        val page = compose.onNode(hasScrollToIndexAction())
        page.performScrollToNode(hasText("Zhang") and !hasSetTextAction())   // the record, not the typed text
        page.performScrollToNode(hasText("立即查询"))
        compose.onNodeWithText("立即查询").performClick()
        // Toasts wait in pendingMessages while no activity is tracked.
        until { lastToast() == "二次查档时间间隔为30秒\n请稍后再试~" }
        // 高级查档 is done by customer service: its button opens the server's service link.
        compose.onNodeWithText("高级查档").performClick()
        compose.onNodeWithText("联系客服").performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("service=1"))
    }

    @Test
    fun theUpgradeGuideOpensAndCopiesEachDownloadLink() {
        val info = AppInfoData("1.0.1", listOf("Fixes"), listOf("http://127.0.0.1/a.apk", "http://127.0.0.1/b.apk"))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val guide = open(Robolectric.buildActivity(UpgradeApkGuideActivity::class.java,
            Intent(context, UpgradeApkGuideActivity::class.java).putExtra("newApkInfo", info)).setup()).get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("下载线路2").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("复制链接")[1].performScrollTo().performClick()
        val clip = (guide.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("http://127.0.0.1/b.apk", clip.getItemAt(0).text)
        compose.onNodeWithText("下载线路1").performScrollTo().performClick()
        assertEquals("http://127.0.0.1/a.apk", shadowOf(guide).nextStartedActivity.dataString)
    }
}
