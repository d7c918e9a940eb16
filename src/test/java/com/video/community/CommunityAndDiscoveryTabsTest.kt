package com.video.community

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import com.video.activities.AppCenterActivity
import com.video.activities.LoginOrRegisterActivity
import com.video.activities.ProfileQueryActivity
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.vip2.OpenMemberCenterVm
import advertise.AdvertiseVm
import app.crypto.Result
import com.video.activities.GameViewActivity
import com.video.activities.MainActivity
import com.video.activities.MemberCenterActivity
import com.video.activities.PublishVideoActivity
import app.api.continuation.UserSessionApi
import com.video.app.newGuest
import com.video.app.stepUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import upload.UploadManager
import app.predicate.PostSort
import com.video.bean.PostCategory
import community.CommunityPageViewModel

/** The Community and Discovery tabs as a person reaches them: MainActivity, then the tab. */
@RunWith(RobolectricTestRunner::class)
class CommunityAndDiscoveryTabsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun stepUntil(ms: Long = 15_000, until: () -> Boolean) = compose.stepUntil(ms, until)

    private var opened: ActivityController<MainActivity>? = null
    private val cardNameBefore = LocalData.tokenState.value

    @After
    fun closeAndRestore() {
        opened?.pause()?.stop()?.destroy()
        LocalData.tokenState.value = cardNameBefore
    }

    private fun openTab(tab: String): MainActivity {
        StubServer.ensureStarted()
        compose.mainClock.autoAdvance = false      // the banners animate without end
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        stepUntil { shows(tab) }
        compose.onNodeWithText(tab).performClick()
        return main
    }

    /** The 发现 tab opens on its 漫画 page; the discovery tiles are its 禁区 page. */
    private fun openZone(): MainActivity = openTab("发现").also {
        stepUntil { shows("禁区") }
        compose.onNodeWithText("禁区").performClick()
    }

    private fun nextActivity(main: MainActivity): String? {
        var name: String? = null
        stepUntil { shadowOf(main).nextStartedActivity?.component?.className?.also { name = it } != null }
        return name
    }

    @Test
    fun theCommunityTabShowsTheTopicsAndTheNewestPosts() {
        openTab("社区")
        stepUntil { shows("My cat today") }
        listOf("Daily", "Photos", "Cats", "最新").forEach { assertTrue(it, shows(it)) }
        // The five sort tabs share the width; a label may take its tab's whole width (with side padding it wrapped).
        val tab = compose.onAllNodesWithText("精华")[0].fetchSemanticsNode()
        val label = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        tab.config[SemanticsActions.GetTextLayoutResult].action!!(label)
        assertEquals(tab.size.width, label.single().layoutInput.constraints.maxWidth)
    }

    /** A category page's sort tabs, each through its own paging source: 最新 newest first, 视频 the posts with a video. */
    @Test
    fun aCategorysSortTabsListItsPostsInTheirOrder() {
        StubServer.ensureStarted()
        val tabs = CommunityPageViewModel(PostCategory(id = 32, name = "Photos")).filterAndPageWrapperList
        fun titles(sort: PostSort) = tabs.first { it.postSort == sort }.pageWrapper.let { list ->
            runBlocking { list.refresh() }
            list.currentItems.map { it.title }
        }
        assertEquals(listOf("Paid album", "Sunset over the bay"), titles(PostSort.New))
        assertEquals(listOf("Paid album"), titles(PostSort.Video))
    }

    @Test
    fun aNonVipWhoWantsToPostIsOfferedMembership() {
        StubServer.ensureStarted()
        runBlocking {       // a new guest: not a VIP, whatever an earlier test made
            newGuest("poster-")
        }
        val main = openTab("社区")
        stepUntil { shows("发帖") }
        compose.onNodeWithText("发帖").performClick()
        stepUntil { shows("社区发帖权限") && shows("开通会员才能享受") }     // the first commit's posting prompt
        compose.onNodeWithText("开通会员").performClick()
        assertEquals(MemberCenterActivity::class.java.name, nextActivity(main))
    }

    @Test
    fun aVipWhoWantsToPostChoosesTheTypeAndGetsTheVideoPostPage() {
        StubServer.ensureStarted()
        runBlocking {
            newGuest("vip-poster-")
            StubServer.makeVip(LocalData.userId)
            UserSessionApi.getCurrentUser().getOrThrow()
        }
        val main = openTab("社区")
        stepUntil { shows("发帖") && LocalUserInfo.user.isVip }
        compose.onNodeWithText("发帖").performClick()
        stepUntil { shows("选择发帖类型") && shows("图文") }
        compose.onNode(hasText("视频") and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role)).performClick()     // not the sort tabs'
        assertEquals(PublishVideoActivity::class.java.name, nextActivity(main))
    }

    /** A post on its way (the publish page has closed): the community page shows its progress until 收起. */
    @Test
    fun thePostsUploadProgressShowsOverTheCommunityPageUntilHidden() {
        openTab("社区")
        compose.runOnIdle {
            UploadManager.uploading.value = true
            UploadManager.setProgressScale(42f)
        }
        stepUntil { shows("帖子发布中...42%") }
        compose.onNodeWithText("收起").performClick()
        stepUntil { !shows("帖子发布中...42%") }
        UploadManager.uploading.value = false
    }

    @Test
    fun aNonVipTappingADiscoveryTileIsOfferedTheCardThatUnlocksIt() {
        StubServer.ensureStarted()
        runBlocking {       // a new guest: not a VIP
            newGuest("tiles-")
        }
        val main = openZone()
        stepUntil { shows("真实赚钱") && OpenMemberCenterVm.configurationsState.value.isFinished() }
        compose.onNodeWithText("真实赚钱").performSemanticsAction(SemanticsActions.OnClick)     // below the test screen's fold
        stepUntil { shows("开通[Premium]或更高级会员卡") }     // the seed's level-3 plan
        compose.onNodeWithText("开通会员").performClick()
        assertEquals(MemberCenterActivity::class.java.name, nextActivity(main))
    }

    @Test
    fun aLevelThreeMembersDiscoveryTileLeadsToCustomerService() {
        StubServer.ensureStarted()
        runBlocking {
            newGuest("tiles-member-")
            StubServer.makeVip(LocalData.userId, 3)     // the seed's Premium card unlocks the tiles
            UserSessionApi.getCurrentUser().getOrThrow()
        }
        val main = openZone()
        stepUntil { shows("真实赚钱") && LocalUserInfo.user.vipLevel >= 3 && AdvertiseVm.systemConfigStateFlow.value is Result.Success }
        compose.onNodeWithText("真实赚钱").performSemanticsAction(SemanticsActions.OnClick)
        stepUntil { shows("点我联系客服") }
        compose.onNodeWithText("点我联系客服").performClick()
        var link: android.content.Intent? = null
        stepUntil { shadowOf(main).nextStartedActivity?.also { link = it } != null }
        assertEquals(android.content.Intent.ACTION_VIEW, link!!.action)
        assertTrue(link!!.dataString.orEmpty().contains("service=1"))     // the system config's contact link
    }

    @Test
    fun theDiscoveryTabsGameTileOpensTheGameWithItsAddress() {
        val main = openZone()
        stepUntil { shows("真实赚钱") }
        // The game tile: the tab's header picture, the widest picture that takes a tap.
        val pictures = compose.onAllNodes(hasContentDescription("") and hasClickAction())
        val widest = pictures.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.width }.index
        pictures[widest].performSemanticsAction(SemanticsActions.OnClick)
        var game: android.content.Intent? = null
        stepUntil { shadowOf(main).nextStartedActivity?.also { game = it } != null }
        assertEquals(GameViewActivity::class.java.name, game!!.component!!.className)
        assertTrue(game!!.getStringExtra("url").orEmpty().contains("game=1"))
    }

    @Test
    fun theDiscoveryTabShowsItsTilesAndThePictureTilesOpenTheirPages() {
        val main = openZone()
        stepUntil { shows("真实赚钱") }
        listOf("交友天堂", "违禁黑市").forEach { assertTrue(it, shows(it)) }
        // The grid's picture tiles in its order: take-off (login), two tips, then the app centre.
        val pictures = compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))
        val tiles = pictures.fetchSemanticsNodes().withIndex().filter { it.value.size.width > 100 }.map { it.index }     // the app centre lies below the fold
        fun opens(tile: SemanticsNodeInteraction): String? {
            Thread.sleep(250)       // the app drops a page opened within 200 ms of the one before
            tile.performSemanticsAction(SemanticsActions.OnClick)
            return nextActivity(main)
        }
        assertEquals(LoginOrRegisterActivity::class.java.name, opens(pictures[tiles[0]]))
        assertEquals(ProfileQueryActivity::class.java.name, opens(compose.onNode(hasText("免费") and !hasText("次观看", substring = true))))     // its badge, not a free video's tag
        assertEquals(AppCenterActivity::class.java.name, opens(pictures[tiles[3]]))
    }
}
