package com.video.search

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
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

    @Test
    fun theVideoPostUserAndComicTabsHoldWhatMatchesTheText() {
        StubServer.ensureStarted()
        val vm = SearchResultVm()
        vm.searchState.value = TextFieldValue("cat")
        vm.loadData(vm.postPager)
        until { vm.postPager.appendedItems.isNotEmpty() }
        assertEquals(listOf("My cat today"), vm.postPager.appendedItems.map { it.title })
        vm.searchState.value = TextFieldValue("Harbour")
        vm.loadData(vm.videoPager)
        until { vm.videoPager.appendedItems.isNotEmpty() }
        assertEquals(listOf("Harbour Lights"), vm.videoPager.appendedItems.map { it.title })
        vm.searchState.value = TextFieldValue("Bob")
        vm.loadData(vm.userPager)
        until { vm.userPager.appendedItems.isNotEmpty() }
        assertEquals(listOf("Bob"), vm.userPager.appendedItems.map { it.nickname })
        vm.searchState.value = TextFieldValue("Sky")
        vm.loadData(vm.comicPager)
        until { vm.comicPager.appendedItems.isNotEmpty() }
        assertEquals(listOf("Sky Pirates"), vm.comicPager.appendedItems.map { it.title })
    }
}
