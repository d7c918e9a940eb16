package com.video.comics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.api.continuation.ComicRepository
import app.comic.ranking.FunComicsViewModel
import app.crypto.UiState
import com.video.activities.ComicHotRecommendActivity
import com.video.activities.ComicRankingDetailActivity
import com.video.activities.ComicsReadActivity
import com.video.activities.MainActivity
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.video.app.decodeImagesOnMainThread
import com.video.app.newGuest
import com.video.app.stepUntil
import com.video.app.until
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.StubServer

/** The comics tab as a person reaches it: MainActivity's 发现 tab, whose first page is 漫画. */
@RunWith(RobolectricTestRunner::class)
class ComicsTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun stepUntil(ms: Long = 15_000, until: () -> Boolean) = compose.stepUntil(ms, until)

    private var opened: ActivityController<MainActivity>? = null
    private lateinit var appImageLoader: ImageLoader

    @Before
    fun decodeOnMainThread() {
        appImageLoader = decodeImagesOnMainThread()
    }

    @After
    fun close() {
        opened?.pause()?.stop()?.destroy()
        SingletonImageLoader.setUnsafe(appImageLoader)
    }

    private fun openComicsTab(): MainActivity {
        StubServer.ensureStarted()
        runBlocking { newGuest("comics-tab-") }      // no comic read yet
        compose.mainClock.autoAdvance = false      // the banners animate without end
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        stepUntil { shows("发现") }
        compose.onNodeWithText("发现").performClick()
        stepUntil { shows("总榜") && shows("Star Garden") }     // the first ranking: Sky Pirates and Star Garden
        return main
    }

    private fun next(main: MainActivity): android.content.Intent {
        var intent: android.content.Intent? = null
        stepUntil { shadowOf(main).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun theComicsTabListsARankingAndACategoryAndOpensTheirPages() {
        val main = openComicsTab()
        compose.onNodeWithText("月榜").performClick()
        stepUntil { shows("Desk Cats") }     // the second ranking's
        compose.onAllNodesWithText("更多")[0].performClick()     // the rankings' 更多 (the hot recommendations' is second)
        next(main).let {
            assertEquals(ComicRankingDetailActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra(ComicRankingDetailActivity.RANKING_TYPE, 0))
        }
        Thread.sleep(250)       // the app drops a page opened within 200 ms of the one before
        // 热门推荐's category tabs draw their names (Adventure, Comedy) with no text node: the panel's wordless clicks.
        fun SemanticsNode.all(): List<SemanticsNode> = children.flatMap { listOf(it) + it.all() }
        val tabs = compose.onNodeWithText("热门推荐").fetchSemanticsNode().parent!!.all()
            .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        compose.onNode(SemanticsMatcher("the Comedy tab") { it.id == tabs[1].id }).performSemanticsAction(SemanticsActions.OnClick)
        stepUntil { shows("Lunch Break") }
        compose.onNodeWithText("Lunch Break").performSemanticsAction(SemanticsActions.OnClick)     // below the test screen's fold
        next(main).let {
            assertEquals(ComicsReadActivity::class.java.name, it.component!!.className)
            assertEquals(66L, it.getLongExtra("comicsId", 0))
        }
        Thread.sleep(250)
        compose.onAllNodesWithText("更多")[1].performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(ComicHotRecommendActivity::class.java.name, next(main).component!!.className)
    }

    /** A comic read after the tab opened is in 最近在看 once the tab is pulled to refresh. */
    @Test
    fun aPullRefreshBringsTheComicJustReadIntoTheRecentlyReadRow() {
        openComicsTab()
        assertFalse(shows("最近在看"))
        runBlocking { ComicRepository.addWatchedHistory(0, 0, 62).getOrThrow() }
        val grid = compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().maxBy { it.boundsInRoot.height }.id
        compose.onNode(SemanticsMatcher("the grid") { it.id == grid }).performTouchInput { swipeDown() }
        stepUntil { shows("最近在看") }
    }

    /** Switching a ranking shows its cached list at once, then the server's; one not loaded yet shows empty while it loads. */
    @Test
    fun aRankingSwitchShowsItsCacheFirst() {
        StubServer.ensureStarted()
        val vm = FunComicsViewModel()
        fun titles() = ((vm.listStateFlow.value as? UiState.Success)?.data as List<ComicItem>?)?.map { it.title }
        until { titles() == listOf("Sky Pirates", "Star Garden") }
        vm.loadPage(2, false)
        assertEquals(emptyList<String>(), titles())
        assertTrue(vm.loadingState.value)
        until { titles() == listOf("Office Jokes", "Desk Cats") && !vm.loadingState.value }
        vm.loadPage(1, false)
        assertEquals(listOf("Sky Pirates", "Star Garden"), titles())     // the cache, before the request returns
        assertFalse(vm.loadingState.value)
        assertEquals(0, vm.pageIndex.value)
    }
}
