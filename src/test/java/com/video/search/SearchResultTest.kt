package com.video.search

import com.video.app.until
import androidx.compose.ui.text.input.TextFieldValue
import app.paging.PagingState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.video.activities.SearchResultActivity
import com.video.activities.ShortVideoDetailActivity
import com.video.activities.ComicsReadActivity
import com.video.activities.CommunityUserHomeActivity
import com.video.app.passRealTime
import org.robolectric.Shadows.shadowOf
import com.video.app.newGuest
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.result.SearchResultVm
import stub.StubServer

/** The result page's tabs list what matches the typed text. */
@RunWith(RobolectricTestRunner::class)
class SearchResultTest {
    @get:Rule
    val compose = createEmptyComposeRule()


    /** What [pager]'s tab lists once [text] is typed and the tab loads, as [label]s. */
    private fun <T> SearchResultVm.found(text: String, pager: PagingState<T>, label: (T) -> String): List<String> {
        searchState.value = TextFieldValue(text)
        loadData(pager)
        until { pager.appendedItems.isNotEmpty() }
        return pager.appendedItems.map(label)
    }

    @Test
    fun theVideoPostUserAndComicTabsHoldWhatMatchesTheText() {
        StubServer.ensureStarted()
        val vm = SearchResultVm()
        assertEquals(listOf("My cat today"), vm.found("cat", vm.postPager) { it.title })
        assertEquals(listOf("Harbour Lights"), vm.found("Harbour", vm.videoPager) { it.title })
        assertEquals(listOf("Bob"), vm.found("Bob", vm.userPager) { it.nickname })
        assertEquals(listOf("Sky Pirates"), vm.found("Sky", vm.comicPager) { it.title })
    }

    /**
     * The result page opened on its short-video tab: 筛选 shows the categories, and one keeps only its videos;
     * each tab's row opens its page (a short video, a comic, a user), and a tab with no match says so.
     */
    @Test
    fun theShortVideoTabsCategoryFilterKeepsThatCategorysVideosAndRowsOpenTheirPages() {
        StubServer.ensureStarted()
        runBlocking { newGuest("search-filter-") }     // the page keeps the text in this user's history
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity::class.java)
            .putExtra("selectedIndex", 1).putExtra("searchContent", "a")
        val page = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(10_000) { shows("Beach Walk") && shows("Mountain Pass") }
        compose.onNode(hasText("Beach Walk") and hasText("免费")).assertExists()   // the first commit's card, with its price tag
        compose.onNodeWithText("筛选").performClick()
        compose.waitUntil(10_000) { shows("Travel") }
        compose.onNodeWithText("Travel").performClick()
        compose.waitUntil(10_000) { !shows("Beach Walk") }
        compose.onNodeWithText("Mountain Pass").performClick()   // a short video's row opens it in the list player
        assertEquals(ShortVideoDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        for ((tab, row, opens) in listOf(Triple("漫画", "Sky Pirates", ComicsReadActivity::class), Triple("用户", "Carol", CommunityUserHomeActivity::class))) {
            compose.onNodeWithText(tab).performClick()
            compose.waitUntil(10_000) { shows(row) }
            compose.passRealTime(300)   // past the 200 ms in which a second navigation is dropped
            compose.onNodeWithText(row).performClick()
            assertEquals(opens.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        }
        compose.onNodeWithText("漫画").performClick()      // a text that no comic holds: the tab says so
        compose.waitUntil(10_000) { shows("Sky Pirates") }
        compose.onNode(hasSetTextAction()).performTextReplacement("zz")
        compose.onNodeWithText("搜索").performClick()
        compose.waitUntil(10_000) { shows("暂无数据") && !shows("Sky Pirates") }
    }

    /** A new search keeps the grid's cards: the first card then dates the new first video, not the old one. */
    @Test
    fun aNewSearchsFirstCardShowsItsOwnVideosDate() {
        StubServer.ensureStarted()
        runBlocking { newGuest("search-again-") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity::class.java)
            .putExtra("selectedIndex", 0).putExtra("searchContent", "Harbour")
        Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup()
        fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(10_000) { shows("Harbour Lights") && shows("2023-11-14") }
        compose.onNode(hasSetTextAction()).performTextReplacement("River")
        compose.onNodeWithText("搜索").performClick()
        compose.waitUntil(10_000) { shows("River Road") && !shows("Harbour Lights") }
        assertEquals(listOf(true, false), listOf(shows("2023-11-15"), shows("2023-11-14")))
    }
}
