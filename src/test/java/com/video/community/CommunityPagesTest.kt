/*
 * Runs Robolectric tests that open the community activities one at a time against StubServer and
 * read what their Compose screens show through the semantics tree. Each test first sets the
 * session, either by logging in and storing the token in LocalData or by creating a guest with
 * newGuest. It then builds the activity, or an Intent carrying the post tag or user the page
 * reads, and calls waitForText until the server's data has been drawn. The two publishing tests
 * share one path: openFilledPostPageAsVip fills the form, the test attaches media through
 * PublishPostVm, and publishAndFindInMyPosts polls the server until the post exists.
 */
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
import com.video.activities.PostDetailActivity
import com.video.api.apis.CommunityApi
import com.video.app.newGuest
import com.video.app.passRealTime
import com.video.bean.PostTag
import com.video.bean.Post
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.api.continuation.UserSessionApi
import app.settings.LocalUserInfo
import com.video.activities.PublishImageTextActivity
import com.video.activities.PublishVideoActivity
import android.app.Activity
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.video.activities.CommunityUserHomeActivity
import com.video.bean.AppUser
import publish.PublishPostVm
import java.io.File
import com.video.activities.OfficialGroupActivity
import com.video.activities.OriginalEnterActivity
import com.video.activities.MyFocusActivity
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

    /**
     * Runs before every test, so that both the direct API calls and the activities' own requests
     * have a server to reach.
     */
    @Before
    fun startServer() {
        StubServer.ensureStarted()
    }

    /**
     * Matches the whole text, not a substring, and compose.waitUntil throws once 10 seconds pass,
     * which fails the test rather than letting it go on with the text absent.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun myPostsListOnlyTheLoggedInUsersPosts() {
        // The login token goes into LocalData before the activity is built, so MyPostActivity's
        // first request is made as alice01; the two assertions below then check that her post
        // shows and another user's does not.
        LocalData.token = runBlocking { UserApi.login("alice01", "alice123").getOrThrow().token }
        Robolectric.buildActivity(MyPostActivity::class.java).setup()
        waitForText("My cat today")
        compose.onNodeWithText("Paid album").assertExists()
        compose.onNodeWithText("Sunset over the bay").assertDoesNotExist()
    }

    @Test
    fun theOfficialGroupsPageListsTheServersGroups() {
        Robolectric.buildActivity(OfficialGroupActivity::class.java).setup()
        waitForText("Official group")
        compose.onNodeWithText("Creators desk").assertDoesNotExist()     // platform 4: the 原创入驻 page's
    }

    @Test
    fun theOriginalEntrancePageListsTheCreatorsContacts() {
        Robolectric.buildActivity(OriginalEnterActivity::class.java).setup()
        waitForText("Creators desk")
        compose.onNodeWithText("Official group").assertDoesNotExist()
    }

    @Test
    fun myFollowsListTheUsersAndTopicsFollowed() {
        // The follows are made before the page is built, so its first load already lists them; the
        // assertions expect exactly Bob among the users.
        runBlocking {
            newGuest("follower-")
            CommunityApi.followUser(2, true).getOrThrow()
            CommunityApi.followPostTag(42, true).getOrThrow()
        }
        Robolectric.buildActivity(MyFocusActivity::class.java).setup()
        waitForText("Bob")
        compose.onNodeWithText("Alice").assertDoesNotExist()
        // Switches to the topics tab, which loads on its own, so its text is waited for again.
        compose.onNodeWithText("板块").performClick()
        waitForText("Sunsets")
        compose.onNodeWithText("Evening skies").assertExists()   // the topic's description
        compose.onNodeWithText("Cats").assertDoesNotExist()
    }

    @Test
    fun aTopicListsItsPostsAndAFollowSticks() {
        runBlocking { newGuest("topic-follower-") }
        // The page takes its topic from the "tag" extra; id 41 is also the id queried for the post
        // count and the follow check below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityTagDetailActivity::class.java)
            .putExtra("tag", PostTag(id = 41, title = "Cats"))
        val page = Robolectric.buildActivity(CommunityTagDetailActivity::class.java, intent).setup().get()
        waitForText("My cat today")
        // the topic's post count, as its JSON adapter reads it; the publishing tests may have added posts
        val posts = runBlocking { CommunityApi.getPostList("tagId" to 41, "page" to 1, "pageSize" to 100).getOrThrow().total }
        waitForText("${posts}条")
        // the sort tabs read light on the page's dark ground
        val label = mutableListOf<TextLayoutResult>()
        // The semantics action fills the list with the label's layout; single() also asserts there
        // is exactly one, and a luminance above 0.5 means the text colour is lighter than
        // mid-grey.
        compose.onNodeWithText("最新").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(label)
        assertTrue(label.single().layoutInput.style.color.luminance() > 0.5f)
        compose.onNodeWithText("+关注").performClick()
        waitForText("已关注")
        // Asks the server directly, so the follow is checked as stored and not only as the
        // button's new label.
        assertTrue(runBlocking { CommunityApi.getPostTagDetail(41).getOrThrow().isFollowed })
        compose.onNodeWithText("My cat today").performClick()   // a post of the topic opens its detail
        // Robolectric records the started Intent instead of launching the detail page, so the
        // shadow's next started activity is the one the click asked for.
        assertEquals(PostDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun aVipPublishesAnImageTextPostWithItsPictureThatThenShowsInMyPosts() {
        val page = openFilledPostPageAsVip(PublishImageTextActivity::class.java, "publisher-", "Harbour at dawn", "Boats leaving early.")
        // What the picture picker hands the block: a local picture.
        val picture = File(page.cacheDir, "dawn.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val vm = ViewModelProvider(page)[PublishPostVm::class.java]
        // Keeps the first block's typed text and sets its picture list to the one local path;
        // runOnIdle makes the change on the main thread once Compose is idle.
        compose.runOnIdle { vm.updateTagItem(0, vm.tagItems[0].content, listOf(picture.path)) }
        val post = publishAndFindInMyPosts("Harbour at dawn")
        assertTrue(post.pictureList.isNotEmpty())
    }

    @Test
    fun aVipPublishesAVideoPostPickedFromTheGalleryWithItsVideoUploaded() {
        val page = openFilledPostPageAsVip(PublishVideoActivity::class.java, "video-publisher-", "Ferry by night", "Leaving the harbour.")
        // The upload area opens the source sheet; 从相册选择 opens the system's picker, which hands back a video.
        val uploadArea = hasContentDescription("") and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role) and
            !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        compose.onNode(uploadArea).performClick()
        // Granted before 从相册选择 is clicked, since that click is what launches the picker.
        shadowOf(page.application).grantPermissions("android.permission.READ_MEDIA_VIDEO")
        waitForText("从相册选择")
        compose.onNodeWithText("从相册选择").performClick()
        val video = File(page.cacheDir, "ferry.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        compose.runOnIdle {
            // The picker is captured rather than shown; receiveResult returns RESULT_OK with the
            // file's Uri as if a video had been chosen, and the assertion checks that the picker
            // was asked for video types.
            val picker = shadowOf(page).nextStartedActivityForResult
            assertEquals("video/*", picker.intent.type)
            shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        }
        val vm = ViewModelProvider(page)[PublishPostVm::class.java]
        compose.runOnIdle { assertEquals(Uri.fromFile(video), vm.videoUri.value) }
        // The block also gets a picture, and the published post is checked below for a picture
        // list as well as one video.
        val picture = File(page.cacheDir, "ferry.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        compose.runOnIdle { vm.updateTagItem(0, vm.tagItems[0].content, listOf(picture.path)) }
        val post = publishAndFindInMyPosts("Ferry by night")
        assertEquals(1, post.videoVOList.size)
        assertTrue(post.pictureList.isNotEmpty())
    }

    /** A new VIP guest on a post page ([cls]): the category Daily, the tag Cats, the title and the first block's text. */
    private fun <T : Activity> openFilledPostPageAsVip(cls: Class<T>, guest: String, title: String, text: String): T {
        runBlocking { newGuest(guest) }
        StubServer.makeVip(LocalData.userId)
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        val page = Robolectric.buildActivity(cls).setup().get()
        waitForText("Daily")
        compose.onNodeWithText("Daily").performClick()
        compose.onNodeWithText("选择标签").performClick()
        waitForText("确定")
        compose.onAllNodesWithText("Cats", substring = true)[0].performClick()
        compose.onNodeWithText("确定").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(title)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(text)
        return page
    }

    /** 发布: the page closes once the post is under way and the upload goes on with the main looper turning; the post is then the server's and in My posts. */
    private fun publishAndFindInMyPosts(title: String): Post {
        // Inside the polling loop, getOrNull turns a failed request into another round instead of
        // an exception; after the loop the post is fetched once more with getOrThrow so it can be
        // returned.
        compose.onNodeWithText("发布").performClick()
        // Real time is let pass for up to 20 seconds while the upload runs, checking the first
        // page of 20 posts for the title.
        compose.passRealTime(20_000) {
            runBlocking { UserApi.fetchPosts(1, 20) }.getOrNull()?.list.orEmpty().any { it.title == title }
        }
        val post = runBlocking { UserApi.fetchPosts(1, 20) }.getOrThrow().list.first { it.title == title }
        Robolectric.buildActivity(MyPostActivity::class.java).setup()
        waitForText(title)
        return post
    }

    @Test
    fun aUsersHomeListsTheirVideosAndPostsAndAFollowShows() {
        runBlocking { newGuest("home-visitor-") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityUserHomeActivity::class.java)
            .putExtra("appUser", AppUser(id = 1, nickname = "Alice"))
        Robolectric.buildActivity(CommunityUserHomeActivity::class.java, intent).setup()
        waitForText("Harbour Lights")
        // Each label must match exactly, so the space and the count are part of what is awaited.
        listOf("视频 3", "短视频 1", "漫画 1").forEach { waitForText(it) }   // the tabs count what she published
        compose.onNodeWithText("Old Town").assertDoesNotExist()
        // Matched as a substring because the 帖子 tab's label also carries a count.
        compose.onNodeWithText("帖子", substring = true).performClick()
        waitForText("My cat today")
        compose.onNodeWithText("Sunset over the bay").assertDoesNotExist()
        compose.onNodeWithText("+关注").performClick()
        waitForText("已关注")
    }
}
