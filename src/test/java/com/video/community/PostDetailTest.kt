package com.video.community

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.api.continuation.UserSessionApi
import app.settings.LocalData
import com.video.activities.PostDetailActivity
import com.video.activities.PreviewPictureVideoActivity
import com.video.api.apis.CommunityApi
import com.video.app.newGuest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.StubServer

/** The post detail page (PostDetailActivity with the postId its callers pass) against the stand-in. */
// Tall enough that the post's like row shows above the comment bar.
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun login() {
        StubServer.ensureStarted()
        runBlocking { newGuest("post-reader-") }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openPost(id: Long) = Robolectric.buildActivity(PostDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), PostDetailActivity::class.java).putExtra("postId", id)).setup()

    /** The media viewer on the post's page [index], as the post page opens it. */
    private fun openViewer(postId: Long, index: Int) = Robolectric.buildActivity(PreviewPictureVideoActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), PreviewPictureVideoActivity::class.java)
            .putExtra("postId", postId).putExtra("index", index)).setup()

    @Test
    fun aPostShowsAndItsLikeFavouriteAndCommentStick() {
        openPost(101)
        waitForText("My cat today - text of the post.")
        // The like count, then the favourite count, both 0 for this user.
        compose.onAllNodesWithText("0")[0].performClick()
        waitForText("1")
        compose.onAllNodesWithText("0")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().size == 2 }
        compose.onNode(hasSetTextAction()).performTextInput("Lovely cat")
        // The send button's label shows: under the page's scaffold (no content colour) it needs a colour of its own.
        val label = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("发送").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(label)
        assertTrue(label.single().layoutInput.style.color.alpha > 0f)
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(10_000) { runBlocking { CommunityApi.postDetail(101).getOrThrow().commentCount } == 1 }

        val post = runBlocking { CommunityApi.postDetail(101).getOrThrow() }
        assertTrue(post.isLike && post.isFavourite)
        assertEquals(1, post.likeCount)
        // Opened again, the page shows the comment under the post.
        openPost(101)
        waitForText("Lovely cat")
    }

    @Test
    fun aCommentsLikeAndItsReplysLikeShowAgainWhenThePostIsReopened() {
        val comment = runBlocking { CommunityApi.addComment(102, null, null, "Nice sky").getOrThrow() }
        runBlocking { CommunityApi.addComment(102, comment.id, comment.appUser.id, "Agreed").getOrThrow() }
        fun likesShown(count: Int) = compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().size == count }
        fun showReply() {
            waitForText("展开 (1条)回复")
            compose.onNodeWithText("展开 (1条)回复").performClick()
            waitForText("Agreed")
        }
        var page = openPost(102)
        waitForText("Nice sky")
        // The zeros are the post's like and favourite, then the comment's like (then its reply's).
        compose.onAllNodesWithText("0")[2].performClick()
        likesShown(1)
        showReply()
        compose.onAllNodesWithText("0")[2].performClick()
        likesShown(2)
        page.pause().stop().destroy()
        page = openPost(102)
        showReply()
        likesShown(2)
        page.pause().stop().destroy()
    }

    @Test
    fun aCommentSentAfterAReplyGoesUnderThePostNotUnderTheCommentReplied() {
        val comment = runBlocking { CommunityApi.addComment(103, null, null, "Great album").getOrThrow() }
        fun sent(parentId: Long?, text: String) = compose.waitUntil(10_000) {
            runBlocking { CommunityApi.postCommentList(103, parentId, 1, 20).getOrThrow() }.list.any { it.content == text }
        }
        openPost(103)
        waitForText("Great album")
        compose.onAllNodesWithText("回复")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction()).performTextReplacement("Thanks")
        compose.onNodeWithText("发送").performClick()
        sent(comment.id, "Thanks")
        compose.onNode(hasSetTextAction()).performTextReplacement("One more")
        compose.onNodeWithText("发送").performClick()
        sent(null, "One more")
    }

    @Test
    fun theMediaViewerOpensOnThePostThePageLoaded() {
        openPost(101)
        waitForText("My cat today")
        // The viewer takes the page's view model from the post's Koin scope: no load of its own.
        openViewer(101L, 0)
        waitForText("1/1")
        // The post's one page is a picture: the viewer's pager shows it as an image.
        val inPager = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        val inViewer = hasAnyAncestor(isRoot() and hasAnyDescendant(hasText("1/1")))
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("") and inPager and inViewer, true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aMemberWhosePerkLeavesPaidPostsOutBuysThePostsVideoWithGold() {
        // A member with 50 gold whose perk does not cover paid posts.
        StubServer.makeVip(LocalData.userId, 1, false)
        StubServer.addGold(LocalData.userId, 50)
        runBlocking { UserSessionApi.getCurrentUser().getOrThrow() }
        openPost(103)
        waitForText("Paid album")
        // The post's second page is its video, priced 20.
        openViewer(103L, 1)
        waitForText("20抖币购买")
        compose.onNodeWithText("20抖币购买").performClick()
        waitForText("立即购买")
        compose.onNodeWithText("立即购买").performClick()
        compose.waitUntil(10_000) { runBlocking { CommunityApi.postDetail(103).getOrThrow().paid } == 1 }
        assertEquals("30", runBlocking { UserSessionApi.getCurrentUser().getOrThrow().totalCoin })
    }
}
