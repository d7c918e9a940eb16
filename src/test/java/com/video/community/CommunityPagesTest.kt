package com.video.community

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.settings.LocalData
import android.content.Intent
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.video.activities.CommunityTagDetailActivity
import com.video.activities.MyPostActivity
import com.video.api.apis.CommunityApi
import com.video.bean.PostTag
import org.junit.Assert.assertTrue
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

/** The community's own pages (My posts, official groups, a topic), each opened as its activity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityPagesTest {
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

    @Test
    fun aTopicListsItsPostsAndAFollowSticks() {
        LocalData.token = runBlocking { UserApi.login("alice", "alice123").getOrThrow().token }
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityTagDetailActivity::class.java)
            .putExtra("tag", PostTag(id = 41, title = "Cats"))
        Robolectric.buildActivity(CommunityTagDetailActivity::class.java, intent).setup()
        waitForText("My cat today")
        compose.onNodeWithText("+关注").performClick()
        waitForText("已关注")
        assertTrue(runBlocking { CommunityApi.getPostTagDetail(41).getOrThrow().isFollowed })
    }
}
