package com.video.search

import com.video.app.until
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.video.activities.SearchActivity
import com.video.activities.SearchResultActivity
import com.video.business.search.SearchType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.Robolectric
import app.search.SearchViewModel
import app.search.addSearchHistory
import app.search.deleteSearchHistory
import app.search.deleteSearchHistoryAll
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import com.video.app.newGuest
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The search page's history and hot list, through the view-model the search scope hands out. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var vm: SearchViewModel

    @Before
    fun open() {
        StubServer.ensureStarted()
        runBlocking { newGuest("searcher-") }
        // As SearchView opens it.
        vm = KoinJavaComponent.getKoin().getOrCreateScope("searchScopeId", named("searchScope")).get()
        runBlocking { deleteSearchHistoryAll(vm) }
        until(30_000) { vm.historyList.value.isEmpty() }
    }

    private fun keywords() = vm.historyList.value.map { it.keyword }

    /**
     * Waits for the history to show [expected]. The view-model keeps whichever load finishes last, and
     * a load sent while a change was still on its way can finish after a later one: now and then the
     * wait loads again, as the page's reload would.
     */
    private fun historyIs(vararg expected: String) {
        var polls = 0
        until(30_000) { if (++polls % 50 == 0) vm.refresh(); keywords() == expected.toList() }
    }

    @Test
    fun aSearchIsKeptInTheHistoryThenDeletedThenAllCleared() = runBlocking {
        until(30_000) { vm.historyFlow.value.map { it.keyword } == listOf("Harbour", "cat") }
        addSearchHistory("Harbour", vm)
        addSearchHistory("cat", vm)
        addSearchHistory("cat", vm)     // the result page sends the text the search page kept: listed once
        historyIs("Harbour", "cat")
        deleteSearchHistory(vm.historyList.value.first().id, vm)
        historyIs("cat")
        addSearchHistory("sky", vm)
        historyIs("cat", "sky")
        deleteSearchHistoryAll(vm)
        historyIs()
    }

    private fun openSearchPage() = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SearchActivity::class.java).putExtra("searchType", SearchType.PostSearch as Parcelable)).setup().get()

    /** From the search page: a typed search opens its results on the page's tab and is kept; its cross deletes it. */
    @Test
    fun theSearchPageSearchesTheTypedTextAndKeepsItInTheHistory() {
        val page = openSearchPage()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("猜你想搜").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("sky")
        compose.onNodeWithText("搜索").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("删除").fetchSemanticsNodes().isNotEmpty() }
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, next.component?.className)
        assertEquals("sky", next.getStringExtra("searchContent"))
        assertEquals(SearchType.PostSearch.index, next.getIntExtra("selectedIndex", -1))
        compose.onNodeWithText("sky").assertExists()
        compose.onNodeWithContentDescription("删除").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("sky").fetchSemanticsNodes().isEmpty() }
        historyIs()
    }

    /** Past three searches the page offers 显示更多; only then 清空记录, which asks before it clears them all. */
    @Test
    fun theSearchPageClearsAllItsHistoryOnceExpanded() {
        runBlocking { listOf("Harbour", "cat", "Sky", "Bob").forEach { addSearchHistory(it, vm) } }
        historyIs("Harbour", "cat", "Sky", "Bob")
        openSearchPage()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("显示更多").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("清空记录").assertDoesNotExist()
        compose.onNodeWithText("显示更多").performClick()
        compose.onNodeWithText("清空记录").performClick()
        compose.onNodeWithText("确定").performClick()
        historyIs()
    }
}
