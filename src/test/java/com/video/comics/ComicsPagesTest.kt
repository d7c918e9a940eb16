package com.video.comics

import android.content.Intent
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.ComicsDetailActivity
import com.video.activities.ComicsReadActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The comic pages as a person reaches them: the reader a search result opens, its detail page. */
@RunWith(RobolectricTestRunner::class)
class ComicsPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun start() {
        StubServer.ensureStarted()
        LocalData.deviceId = "device-comic-pages"
        runBlocking { LocalUserInfo.registerAndLogin(true) }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openReader(id: Long) = Robolectric.buildActivity(
        ComicsReadActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ComicsReadActivity::class.java).putExtra("comicsId", id),
    ).setup()

    @Test
    fun theReaderShowsTheComicAndItsNextChapterComesLockedForANonVip() {
        openReader(61)
        waitForText("Sky Pirates")
        compose.onNodeWithText("连载中").assertExists()
        // The end of the first chapter is near: the second, a VIP chapter, loads behind it.
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToKeyAction()).performScrollToNode(hasText("可畅享全部漫画")) }.isSuccess
        }
    }
}
