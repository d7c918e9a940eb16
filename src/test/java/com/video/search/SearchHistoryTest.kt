package com.video.search

import android.os.Looper
import app.search.SearchViewModel
import app.search.addSearchHistory
import app.search.deleteSearchHistory
import app.search.deleteSearchHistoryAll
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The search page's history and hot list, through the view-model the search scope hands out. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    private lateinit var vm: SearchViewModel

    @Before
    fun open() {
        StubServer.ensureStarted()
        // As SearchView opens it.
        vm = KoinJavaComponent.getKoin().getOrCreateScope("searchScopeId", named("searchScope")).get()
        runBlocking { deleteSearchHistoryAll(vm) }
        until { vm.historyList.value.isEmpty() }
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun keywords() = vm.historyList.value.map { it.keyword }

    @Test
    fun aSearchIsKeptInTheHistoryThenDeletedThenAllCleared() = runBlocking {
        until { vm.historyFlow.value.map { it.keyword } == listOf("Harbour", "cat") }
        addSearchHistory("Harbour", vm)
        addSearchHistory("cat", vm)
        until { keywords() == listOf("Harbour", "cat") }
        deleteSearchHistory(vm.historyList.value.first().id, vm)
        until { keywords() == listOf("cat") }
        addSearchHistory("sky", vm)
        until { keywords().size == 2 }
        deleteSearchHistoryAll(vm)
        until { keywords().isEmpty() }
    }
}
