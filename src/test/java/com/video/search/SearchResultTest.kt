package com.video.search

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app.paging.PagingState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.result.SearchResultVm
import stub.StubServer

/** The result page's tabs list what matches the typed text. */
@RunWith(RobolectricTestRunner::class)
class SearchResultTest {
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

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
}
