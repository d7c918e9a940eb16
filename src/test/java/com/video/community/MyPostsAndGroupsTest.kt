package com.video.community

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.settings.LocalData
import com.video.activities.MyPostActivity
import com.video.activities.OfficialGroupActivity
import com.video.api.apis.UserApi
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** My posts and the official groups, each page opened as its activity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyPostsAndGroupsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startServer() {
        StubServer.ensureStarted()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun myPostsListOnlyTheLoggedInUsersPosts() {
        LocalData.token = runBlocking { UserApi.login("alice", "alice123").getOrThrow().token }
        Robolectric.buildActivity(MyPostActivity::class.java).setup()
        waitForText("My cat today")
        compose.onNodeWithText("Paid album").assertExists()
        compose.onNodeWithText("Sunset over the bay").assertDoesNotExist()
    }

    @Test
    fun theOfficialGroupsPageListsTheServersGroups() {
        Robolectric.buildActivity(OfficialGroupActivity::class.java).setup()
        waitForText("Official group")
    }
}
