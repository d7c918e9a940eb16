/*
 * Robolectric tests of the Mine tab and the pages it opens, each against StubServer with a fresh
 * guest account. open tears down earlier pages and starts one activity with the compose clock
 * under manual control. step then pumps snapshots, the clock and the main looper until a condition
 * holds or time runs out. shows, tap, fill and toastAfter act on nodes found by text or by edit
 * action. Started pages are checked through the shadow's next started intent, not by running them.
 */
package com.video.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.api.continuation.UserSessionApi
import app.crypto.ToastUtil
import app.logout.LogoutUiState
import app.mywatch.MyWatchPageVm
import androidx.lifecycle.ViewModelProvider
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.AIActivity
import com.video.activities.AccountRecoveryActivity
import com.video.activities.EditNicknameActivity
import com.video.activities.HelpCenterActivity
import com.video.activities.LockScProtectionActivity
import com.video.activities.LoginOrRegisterActivity
import com.video.activities.MainActivity
import com.video.activities.MemberCenterActivity
import com.video.activities.MemberRechargeRecordActivity
import com.video.activities.MyAccountActivity
import com.video.activities.MyCollectionActivity
import com.video.activities.MyFocusActivity
import com.video.activities.MyPostActivity
import com.video.activities.MyPurchasesActivity
import com.video.activities.SollaRelActivity
import com.video.activities.MyWatchActivity
import com.video.activities.QRCodeScanActivity
import com.video.activities.TorreLorActivity
import com.video.activities.TransactionRecordActivity
import com.video.api.apis.CommunityApi
import com.video.api.apis.VideoApi
import com.video.app.newGuest
import kotlinx.coroutines.runBlocking
import cylalin.CylaLinVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.io.File
import java.time.Duration

/** The Mine tab as the start shows it, and the pages it opens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each round applies pending snapshot changes, advances the compose clock and the main looper
     * by 100 ms, then sleeps 20 ms so background work can finish. The loop runs at least once and
     * stops when until holds or ms of wall time pass, so the default condition waits the full 2 s.
     * Timing out is not a failure here; callers assert afterwards.
     */
    private fun step(until: () -> Boolean = { false }, ms: Long = 2_000) {
        val end = System.currentTimeMillis() + ms
        do {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()   // see AppStartTest.step
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!until() && System.currentTimeMillis() < end)
    }

    /**
     * Starts StubServer if needed, registers a guest with the prefix mine- and returns the id the
     * app stored, which later assertions compare against.
     */
    private fun newGuest(): Long = runBlocking {
        StubServer.ensureStarted()
        newGuest("mine-")
        LocalData.userId
    }

    /**
     * Invokes the first matching node's OnClick semantics action rather than injecting a touch.
     */
    private fun tap(label: String) =
        compose.onAllNodesWithText(label)[0].performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Controllers of the pages started by open, kept so the next open can destroy them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Runs after every test, so CylaLinVm's shared isLoading flag does not carry into the next
     * test.
     */
    @After
    fun closeTheVoucherPrompt() {
        CylaLinVm.isLoading.value = false   // the Mine tab raised it for an account with no saved voucher
    }

    /**
     * Manual clock advance is set before setup, so the new page's animations move only when step
     * advances them. One step after setup lets the first composition settle.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(ApplicationProvider.getApplicationContext(), cls)): T {
        compose.mainClock.autoAdvance = false
        opened.forEach { it.pause().stop().destroy() }   // one page on screen at a time
        opened.clear()
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get().also { step() }
    }

    /**
     * Waits up to 10 s for a node with the text, then asserts that the first one exists, so a
     * timeout fails as a missing node.
     */
    private fun shows(text: String) = step({ compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }, 10_000)
        .let { compose.onAllNodesWithText(text)[0].assertExists() }

    @Test
    fun theMineTabShowsTheUserAndOpensItsPages() {
        newGuest()
        // A watched entry for video 1 gives the history strip something to show.
        runBlocking { VideoApi.addWatchedHistory(1, System.currentTimeMillis()).getOrThrow() }
        val main = open(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("goToMine", true))
        tap("我的")
        step()
        shows("抖阴ID：" + LocalUserInfo.user.uid)
        shows(LocalUserInfo.user.nickname!!)
        shows("可用余额：0")
        shows("Harbour Lights")   // the watch-history strip
        // Each label is tapped in turn and must start the mapped activity. nextStartedActivity
        // consumes the intent it returns, so each check sees only the intent from the tap just
        // made.
        mapOf(
            "开通会员" to MemberCenterActivity::class.java, "我的抖币" to TorreLorActivity::class.java,
            "我的收藏" to MyCollectionActivity::class.java, "我的购买" to MyPurchasesActivity::class.java,
            "我的账号" to MyAccountActivity::class.java, "锁屏密码" to LockScProtectionActivity::class.java,
            "账号找回" to AccountRecoveryActivity::class.java, "账号登录" to LoginOrRegisterActivity::class.java,
            "畅玩游戏" to SollaRelActivity::class.java,     // the game wallet, whose first deposit brings the VIP (充值赠影视会员)
            "发布的帖子" to MyPostActivity::class.java, "我的关注" to MyFocusActivity::class.java, "AI换脸" to AIActivity::class.java,
            "交易记录" to TransactionRecordActivity::class.java, "充值记录" to MemberRechargeRecordActivity::class.java,
        ).forEach { (label, page) ->
            tap(label)
            step(ms = 300)
            // The label is the failure message, naming the row whose target was wrong or absent.
            assertEquals(label, page.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        shows("您未开通会员")
        StubServer.makeVip(LocalUserInfo.user.id)   // a VIP's card gives when it ends: the Monthly plan's 30 days from now
        // Refetching the current user brings the new VIP state into the app before the expiry text
        // is looked for.
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        // LocalDate.toString gives the ISO year-month-day form, which the card's text must match
        // exactly.
        shows("到期时间：" + java.time.LocalDate.now().plusDays(30))
    }

    private fun fill(vararg values: String) {
        // The i-th value goes into the i-th editable node in semantics order, so values must
        // follow the form's field order.
        values.forEachIndexed { i, v -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(v) }
        step(ms = 300)   // the button reads the form of its composition
    }

    /**
     * Clears both toast sources, runs the action, then waits up to 10 s for a shown toast or a
     * message queued in ToastUtil.pendingMessages. It returns the shown toast's text if there is
     * one, else the last queued message, else null.
     */
    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        ToastUtil.pendingMessages.clear()
        action()
        step({ ShadowToast.getLatestToast() != null || ToastUtil.pendingMessages.isNotEmpty() }, 10_000)
        return (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
            ?: ToastUtil.pendingMessages.lastOrNull()
    }

    @Test
    fun anAccountPasswordSetOnceLogsInElsewhereAndAWrongOneIsRefused() {
        val owner = newGuest()
        // A suffix taken from the nanosecond clock, below 100000, makes a clash with names left by
        // earlier runs unlikely.
        val name = "harbour" + (System.nanoTime() % 100000)
        val setPage = open(LoginOrRegisterActivity::class.java)   // 我的账号 -> 设置账号密码
        // Name, password and confirmation, in field order.
        fill(name, "secret1", "secret1")
        tap("确定")
        var next: Intent? = null
        // Keeps the intent while polling, because a second call to nextStartedActivity would
        // return a different entry.
        step({ shadowOf(setPage).nextStartedActivity?.also { next = it } != null }, 10_000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)   // set, then logged in with it

        // A second guest takes over the session, so the later login must switch the stored user
        // back to owner.
        val other = newGuest()
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginOrRegisterActivity::class.java).putExtra("isLoginMode", true)
        open(LoginOrRegisterActivity::class.java, intent)
        fill(name, "wrong12")
        val refusal = toastAfter { tap("登录") }
        // Any toast other than the success text counts as a refusal; the toast text is shown if
        // the assertion fails.
        assertTrue(refusal, refusal != null && refusal != "登录成功～")
        assertEquals(other, LocalData.userId)
        // Field 1 is the password; its text is replaced rather than added to wrong12.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacementCompat("secret1")
        step(ms = 300)
        assertEquals("登录成功～", toastAfter { tap("登录") })
        assertEquals(owner, LocalData.userId)
    }

    /**
     * Sends the SetText semantics action with the whole string, replacing the field's contents.
     */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.performTextReplacementCompat(text: String) =
        performSemanticsAction(SemanticsActions.SetText) { it(androidx.compose.ui.text.AnnotatedString(text)) }

    @Test
    fun theRecoveryMenuOpensTheVoucherScanAndThePasswordLogin() {
        val page = open(AccountRecoveryActivity::class.java)
        tap("使用凭证找回账号")
        // Each tap must start its own intent; nextStartedActivity returns the oldest intent not
        // yet read.
        assertEquals(QRCodeScanActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        tap("账号密码找回")
        val login = shadowOf(page).nextStartedActivity
        assertEquals(LoginOrRegisterActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("isLoginMode", false))
    }

    @Test
    fun theNicknameRowAsksANonVipToJoinAndOpensTheEditorForAVip() {
        val user = newGuest()
        var page = open(MyAccountActivity::class.java)
        // An empty createdTime is swapped for a text no node has, so the check fails instead of
        // looking for an empty string.
        shows(LocalUserInfo.user.createdTime.ifEmpty { "no createdTime" })   // 更新时间, the account's date
        tap("昵称")
        step()
        shows("修改头像与昵称")   // the first commit's VIP prompt: the feature, then its button
        tap("开通会员")
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)

        // Once StubServer marks the user as VIP and the user is refetched, a freshly opened page
        // must take the editor path.
        StubServer.makeVip(user)
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        page = open(MyAccountActivity::class.java)
        tap("昵称")
        assertEquals(EditNicknameActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHelpCentreListsTheQuestionsWithTheirAnswers() {
        open(HelpCenterActivity::class.java)
        shows("How do I log in?")
        shows("Use the account page.")
    }

    @Test
    fun aFavouriteIsListedInMyCollection() {
        newGuest()
        // The favourite is set through the API, so only the listing page is under test.
        runBlocking { VideoApi.setVideoFavourite(3, true).getOrThrow() }
        open(MyCollectionActivity::class.java)
        shows("Old Town")
    }

    @Test
    fun whatWasWatchedIsListedInMyHistoryUnderItsTab() {
        newGuest()
        runBlocking {
            VideoApi.addWatchedHistory(1, System.currentTimeMillis()).getOrThrow()   // a long video
            VideoApi.addWatchedHistory(7, System.currentTimeMillis()).getOrThrow()   // a short one
            CommunityApi.postDetail(102).getOrThrow()   // a post, as its page loads it
        }
        // The view model is taken from the opened activity so its lists can be read; long and
        // short videos must land in separate lists.
        val vm = ViewModelProvider(open(MyWatchActivity::class.java))[MyWatchPageVm::class.java]
        // Waiting for this text also gives both video lists time to load before they are read.
        shows("Sunset over the bay")
        assertEquals(listOf("Harbour Lights"), vm.pageWrapperVideo.appendedItems.map { it.title })
        assertEquals(listOf("Street Food"), vm.pageWrapperShortVideo.appendedItems.map { it.title })
    }

    @Test
    fun aBoughtPostIsListedInMyPurchases() {
        // The new guest gets 20 gold before post 103 is bought.
        StubServer.addGold(newGuest(), 20)
        runBlocking { CommunityApi.purchaseColumn(103).getOrThrow() }
        open(MyPurchasesActivity::class.java)
        // The purchase is listed under the 帖子 tab, which must be selected first.
        tap("帖子")
        shows("Paid album")
    }

    @Test
    fun anExpiredLoginAsksAndItsDialogLogsTheDeviceInAgain() {
        val user = newGuest()
        LocalData.token = "expired"   // a login the server no longer knows
        // The result is not unwrapped; only the call's effect on the app's login state matters
        // here.
        runBlocking { UserSessionApi.getCurrentUser() }   // as the Mine tab asks for the user
        open(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("goToMine", true))
        shows("您的登录状态已过期\n将为您创建新的账号")
        tap("确定")
        // tokenError returning to null marks the dialog's login as finished.
        step({ LogoutUiState.tokenError.value == null }, 10_000)
        // The same guest id comes back, not a new account, whatever the dialog's wording says.
        assertEquals(user, LocalData.userId)   // the device's guest account, logged in again
        assertEquals(user, runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }.id)
    }

    @Test
    fun aVipsAvatarPickedFromTheAlbumIsUploadedAndSet() {
        StubServer.makeVip(newGuest())
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        val page = open(MyAccountActivity::class.java)
        // Matches a square node wider than 60 px, which singles out the avatar among the clickable
        // nodes.
        val avatar = SemanticsMatcher("the 80dp avatar") { it.size.width == it.size.height && it.size.width > 60 }
        compose.onAllNodes(hasClickAction() and avatar).onFirst().performClick()   // a touch, as a finger taps it
        step(ms = 300)
        tap("从相册中选择")
        // An 8 by 8 PNG written to the cache directory is the picked picture, returned as a file
        // Uri in the result.
        val picture = File(page.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The avatar menu started an activity for a result; replying to that intent with RESULT_OK
        // delivers the picked file.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals("头像修改成功～", toastAfter { shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))) })
        val url = runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }.avatarUrl
        assertTrue(url, url!!.contains("/files/"))   // the uploaded picture, no longer the default avatar
    }
}
