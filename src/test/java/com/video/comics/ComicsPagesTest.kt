/*
 * Drives the comic activities under Robolectric against the stub server. Each test builds one
 * activity from an intent, waits for the stub's texts to appear in the Compose tree, taps, then
 * takes the intent the page started from its shadow and builds the next page by hand. Before each
 * test a guest with a fixed device id signs in; tests that keep per-account state (favourites,
 * collection, reading position) sign in a fresh guest with newGuest. Every page made through open
 * is recorded, so the @After step can tear down those still alive.
 */
package com.video.comics

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertTrue
import app.api.continuation.ComicRepository
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.ComicsDetailActivity
import com.video.activities.ComicHotRecommendActivity
import com.video.activities.ComicRankingDetailActivity
import com.video.activities.ComicsReadActivity
import com.video.activities.MyCollectionActivity
import com.video.activities.MyWatchActivity
import com.video.app.newGuest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import android.app.Activity
import org.robolectric.android.controller.ActivityController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer
import java.time.Duration

/** The comic pages as a person reaches them: the reader a search result opens, its detail page, the watch history. */
@RunWith(RobolectricTestRunner::class)
class ComicsPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs before every test; the stub must be up before registerAndLogin calls it.
     */
    @Before
    fun start() {
        StubServer.ensureStarted()
        LocalData.deviceId = "device-comic-pages"
        runBlocking { LocalUserInfo.registerAndLogin(true) }
    }

    /**
     * Polls the semantics tree for up to ten seconds; waitUntil throws when the text never shows,
     * so this also serves as an assertion.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Every controller that open builds, kept so closePages can reach the pages a test left alive.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup() takes the activity through create, start and resume, so its composition exists by
     * the time the test queries the tree.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent) =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /**
     * Only pages not yet destroyed are torn down; pages a test closed itself stay in the list but
     * are skipped.
     */
    @After
    fun closePages() = opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

    /**
     * The reader takes the comic id from the comicsId extra; the tests find 61 as Sky Pirates and
     * 62 as Office Jokes.
     */
    private fun openReader(id: Long) = open(
        ComicsReadActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ComicsReadActivity::class.java).putExtra("comicsId", id),
    )

    @Test
    fun theReaderShowsTheComicAndItsNextChapterComesLockedForANonVip() {
        openReader(61)
        waitForText("Sky Pirates")
        compose.onNodeWithText("连载中").assertExists()
        // The end of the first chapter is near: the second, a VIP chapter, loads behind it.
        compose.waitUntil(10_000) {
            // performScrollToNode throws while the node is not yet in the list, and runCatching
            // turns that into another poll.
            runCatching { compose.onNode(hasScrollToKeyAction()).performScrollToNode(hasText("可畅享全部漫画")) }.isSuccess
        }
        // The last chapter is in, but its "last page" note shows only once a drag runs past the list's end.
        assertTrue(compose.onAllNodesWithText("- 已到最后一页 -").fetchSemanticsNodes().isEmpty())
        compose.waitUntil(10_000) {
            // Each poll swipes once more, so a drag still runs past the end after the last chapter
            // arrives.
            compose.onNode(hasScrollToKeyAction()).performTouchInput { swipeUp() }
            compose.onAllNodesWithText("- 已到最后一页 -").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun theReadersDetailButtonOpensTheDetailPageWhoseCategoryOpensItsComics() {
        val reader = openReader(61)
        waitForText("漫画详情")
        compose.onNodeWithText("漫画详情").performClick()
        // Robolectric records a started activity without launching it, so the detail page is built
        // from the recorded intent.
        val detailIntent = shadowOf(reader.get()).nextStartedActivity
        assertEquals(ComicsDetailActivity::class.java.name, detailIntent.component?.className)
        reader.pause().stop().destroy()
        val detail = open(ComicsDetailActivity::class.java, detailIntent)
        waitForText("目录")
        compose.onNodeWithContentDescription("Sky Pirates").assertExists()   // the cover, over the header's top
        // More than one node reads Adventure; the first is tapped.
        compose.onAllNodesWithText("Adventure")[0].performClick()
        val categoryIntent = shadowOf(detail.get()).nextStartedActivity
        // The category's id must arrive under CATEGORY_ID; the default 0 makes a missing extra
        // fail the check.
        assertEquals(51L, categoryIntent.getLongExtra(ComicHotRecommendActivity.CATEGORY_ID, 0))
        open(ComicHotRecommendActivity::class.java, categoryIntent)
        waitForText("Sky Pirates")
        // The category tabs read light on the page's dark ground.
        waitForText("Comedy")
        val label = mutableListOf<TextLayoutResult>()
        // The action fills the list with the text's layout, whose input style holds the colour the
        // text is drawn in.
        compose.onNodeWithText("Comedy").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(label)
        // Above 0.5 counts as light: white has luminance 1.0, black 0.0.
        assertTrue(label.single().layoutInput.style.color.luminance() > 0.5f)
    }

    /** The ranking lists its comics; a tap opens the reader, and a row's 加入收藏 puts the comic in the favourites. */
    @Test
    fun theRankingDetailListsTheRankingATapOpensTheReaderAndAFavouriteSticks() {
        // A fresh guest, so the favourites hold only what this test adds and the check can expect
        // exactly [61].
        runBlocking { newGuest("device-comic-ranking-") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ComicRankingDetailActivity::class.java)
            .putExtra(ComicRankingDetailActivity.RANKING_TYPE, 1)
        val ranking = open(ComicRankingDetailActivity::class.java, intent)
        waitForText("Sky Pirates")
        compose.onNodeWithText("Sky Pirates").performClick()
        // The tap only records the intent; the comic's id travels under COMICS_ID.
        val opened = shadowOf(ranking.get()).nextStartedActivity
        assertEquals(61L, opened.getLongExtra(ComicsReadActivity.COMICS_ID, 0))
        compose.onAllNodesWithText("加入收藏")[0].performClick()     // Sky Pirates's row, the first
        waitForText("已收藏")
        // The first page of 20 favourites, read from the repository rather than from the screen.
        assertEquals(listOf(61L), runBlocking { ComicRepository.getFavouriteList(1, 20).getOrThrow() }.list.map { it.id })
    }

    @Test
    fun aComicOpenedInTheReaderShowsInTheWatchHistorysComicsTab() {
        openReader(62)
        waitForText("Office Jokes")
        // Opening the reader for 62 is all that puts it in the history; the 漫画 tab must then list
        // it.
        open(MyWatchActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MyWatchActivity::class.java))
        compose.onNodeWithText("漫画").performClick()
        waitForText("Office Jokes")
    }

    @Test
    fun aComicAddedFromTheReadersButtonShowsInMyCollectionsComicsTab() {
        runBlocking { newGuest("device-comic-collect-") }
        openReader(62)
        waitForText("Office Jokes")
        // A tap on the pages brings up the controls, with 加入收藏 for a comic not yet collected.
        compose.onAllNodesWithText("Office Jokes")[0].performClick()
        waitForText("加入收藏")
        compose.onAllNodesWithText("加入收藏")[0].performClick()
        // Once no 加入收藏 remains, the collect request has finished, so the collection page can list
        // the comic.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("加入收藏").fetchSemanticsNodes().isEmpty() }
        open(MyCollectionActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MyCollectionActivity::class.java))
        compose.onNodeWithText("漫画").performClick()
        waitForText("Office Jokes")
    }

    @Test
    @Config(qualifiers = "h800dp") // the bottom bar's tabs lie below the default test screen
    fun theReadersAutoTabStartsTheAutoScroll() {
        openReader(62)
        waitForText("Office Jokes")
        compose.onAllNodesWithText("Office Jokes")[0].performClick()
        waitForText("自动")
        compose.onNodeWithText("自动").performClick()
        waitForText("停止")
        waitForText("标准") // the speed panel (app/progress/ProgressSection)
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun theReaderReopensOnTheChapterLastRead() {
        // A fresh guest, so the reading position checked below is only this test's.
        runBlocking { newGuest("device-comic-resume-") }
        val first = openReader(62)
        waitForText("Office Jokes")
        compose.onAllNodesWithText("Office Jokes")[0].performClick()
        waitForText("目录")
        compose.onNodeWithText("目录").performClick()
        waitForText("2 Chapter 2")
        compose.onNodeWithText("2 Chapter 2").performClick()
        // The reader reports the chapter it is on a second later.
        compose.waitUntil(10_000) {
            // The main looper is idled by hand in each poll so the reader's delayed report runs;
            // index 1 is the chapter tapped as 2 Chapter 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            runBlocking { ComicRepository.getComicDetail(62).getOrThrow().catalogIndex } == 1
        }
        first.pause().stop().destroy()
        // The new reader must open on that second chapter, whose 可畅享全部漫画 notice then shows.
        openReader(62)
        waitForText("可畅享全部漫画")
        compose.onAllNodesWithText("可畅享全部漫画")[0].assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "h800dp") // the detail's chapter row lies below the default test screen
    fun aChapterPickedOnTheDetailPageOpensInTheReader() {
        runBlocking { newGuest("device-comic-chapter-") }
        val reader = openReader(61)
        waitForText("漫画详情")
        compose.onNodeWithText("漫画详情").performClick()
        // The reader starts the detail for a result here, so the request is read from the shadow
        // and the reader is only paused and stopped, kept alive to receive the answer.
        val request = shadowOf(reader.get()).nextStartedActivityForResult
        reader.pause().stop()
        val detail = open(ComicsDetailActivity::class.java, request.intent)
        waitForText("2 Chapter 2")
        compose.onNodeWithText("2 Chapter 2").performClick()
        // Picking a chapter finishes the detail page; its result code and intent stay on its
        // shadow after destroy for the delivery below.
        compose.waitUntil(10_000) { detail.get().isFinishing }
        detail.pause().stop().destroy()
        // The reader is brought back to the foreground before the result is handed to it.
        reader.restart().resume()
        // receiveResult matches the recorded request's intent and passes the detail's result code
        // and data to the reader.
        shadowOf(reader.get()).receiveResult(request.intent, shadowOf(detail.get()).resultCode, shadowOf(detail.get()).resultIntent)
        waitForText("可畅享全部漫画")
        compose.onAllNodesWithText("可畅享全部漫画")[0].assertIsDisplayed()
    }
}
