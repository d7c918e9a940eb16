package com.video.video

import androidx.compose.foundation.pager.PagerState
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.shortvideo.refresh.RefreshStateHolder
import app.shortvideo.refresh.ShortVideoScrollableTabRow
import com.video.app.Screenshots
import org.robolectric.annotation.GraphicsMode
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.api.continuation.VideoRepository
import com.video.app.decodeImagesOnMainThread
import com.video.app.newGuest
import com.video.app.passRealTime
import com.video.app.stepUntil
import com.video.business.shortVideo.ShortVideoViewModel
import com.video.business.shortVideo.ShortViewListType
import kotlinx.coroutines.runBlocking
import app.player.VipState
import app.reel.DailyVideoLimitManager
import app.reel.VipCheckSettled
import com.video.bean.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import coil3.ImageLoader
import coil3.SingletonImageLoader
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.doubleClick
import app.api.continuation.ContentApi
import app.compose.layout.SessionTimer
import com.video.activities.MainActivity
import com.video.activities.MemberCenterActivity
import org.robolectric.Shadows.shadowOf
import com.video.activities.ShortVideoDetailActivity
import com.video.activities.ShareInviteAndActActivity
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shortvideo.ui.PurchaseVideoEffect
import shortvideo.ui.ShortVideoFloatingControlViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.continuation.UserSessionApi
import stub.StubServer
import app.settings.LocalData

/** The short-video type tabs and the daily free limit of six plays. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val opened = mutableListOf<ActivityController<*>>()

    private lateinit var appImageLoader: ImageLoader

    @Before
    fun startServer() {
        StubServer.ensureStarted()
        compose.mainClock.autoAdvance = false
        appImageLoader = decodeImagesOnMainThread()
    }

    @After
    fun closePages() {
        opened.forEach { it.pause().stop().destroy() }
        SingletonImageLoader.setUnsafe(appImageLoader)
    }

    /** MainActivity's 短视频 tab for a new guest (its first feed, Mountain Pass first). */
    private fun openReelAsNewGuest(prefix: String) {
        runBlocking { newGuest(prefix) }
        opened += Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.step { true }
        compose.onNodeWithText("短视频").performClick()
    }

    /** MainActivity's 短视频 tab, signed in as [user], on the Funny type's feed (Beach Walk first). */
    private fun openFunnyFeed(user: String) {
        loginAs(user)
        opened += Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.step { true }
        compose.onNodeWithText("短视频").performClick()
        compose.step { compose.onAllNodesWithText("Mountain Pass").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Funny").performClick()
        compose.step { compose.onAllNodesWithText("Beach Walk").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The tab's type tabs come from the server; a like and a favourite on the side rail of the page on screen stick. */
    @Test
    fun theShortVideoTabShowsATypesFeedAndALikeAndAFavouriteOnItsSideRailStick() {
        openFunnyFeed("seed-bob")
        compose.onNodeWithText("Travel").assertExists()
        compose.onNodeWithText("Beach Walk").assertIsDisplayed()
        // The like count of the page on screen (the neighbouring pages are composed off screen).
        val likes = detail(5).likeCount
        val counts = compose.onAllNodesWithText("$likes")
        counts[counts.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0 }].performClick()
        await { detail(5).isLiked().takeIf { it } }
        compose.step { compose.onAllNodesWithText("${likes + 1}").fetchSemanticsNodes().any { it.boundsInRoot.width > 0 } }
        assertTrue(compose.onAllNodesWithText("${likes + 1}").fetchSemanticsNodes().any { it.boundsInRoot.width > 0 })
        // Its favourite, the lowest count on the side rail, sticks too.
        val zeros = compose.onAllNodesWithText("0")
        zeros[zeros.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.width > 0 }.maxBy { it.value.boundsInRoot.top }.index].performClick()
        await { detail(5).isFavourite().takeIf { it } }
    }

    /** Pull to refresh reloads a type's first page in place of its list. */
    @Test
    fun aPullToRefreshReloadsTheFirstPageInPlaceOfTheList() {
        loginAs("seed-alice")
        val vm = ShortVideoViewModel(ShortViewListType.HomeRecommend(11, "Funny"), 11)
        val reel = VipState(ApplicationProvider.getApplicationContext(), 0)
        vm.loadVideoPage(1, true, reel)
        await { vm.uiState.value.takeIf { it.isFinished() } }
        assertEquals(listOf("Beach Walk", "Street Food"), vm.videoList.value.map { it.title })
        vm.loadVideoPage(0, false, reel)
        await { vm.pagingState.value.takeIf { !it.isLoading && !it.refreshing } }
        assertEquals(listOf("Beach Walk", "Street Food"), vm.videoList.value.map { it.title })
    }

    /** While the selected type's page refreshes, the tab row shows the refresh animation where its title was. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // to see the animation
    @OptIn(ExperimentalMaterial3Api::class)
    fun theSelectedTabShowsTheRefreshAnimationWhileItsPageRefreshes() {
        val holder = RefreshStateHolder(PullToRefreshState()).apply { refreshing.value = true }
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get()
        page.setContent {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                ShortVideoScrollableTabRow(Modifier, Alignment.Center, rememberPagerState { 1 }, listOf("Funny"),
                    { TextStyle(color = Color.White) }, { it as String }, refreshStateHolderList = mapOf(0 to holder))
            }
        }
        // The placeholder animation is one white shape; the title it replaces is not drawn.
        compose.stepUntil { Screenshots.showsWhiteInTopRows(page, 60) }
    }

    @Test
    fun aRefusedFavouriteIsFlippedBack() {
        loginAs("seed-alice")
        val vm = ShortVideoViewModel(ShortViewListType.HomeRecommend(11, "Funny"), 11)
        val video = detail(7)
        StubServer.refuseNext(500, "busy")
        vm.toggleFavourite(video)
        assertTrue(video.isFavourite())
        await { (!vm.initialized.get()).takeIf { it } }
        assertFalse(video.isFavourite())
        assertFalse(detail(7).isFavourite())
    }

    @Test
    fun aRefusedLikeIsFlippedBack() {
        runBlocking { newGuest("refused-like-") }
        val vm = ShortVideoViewModel(ShortViewListType.HomeRecommend(11, "Funny"), 11)
        val video = detail(7)
        val likes = video.likeCountState.value
        StubServer.refuseNext(500, "busy")
        vm.toggleLike(video, null)
        assertTrue(video.isLiked())
        await { (!video.isLiked()).takeIf { it } }
        assertEquals(likes, video.likeCountState.value)
        assertFalse(detail(7).isLiked())
    }

    @Test
    fun theListPlayerOpensOnTheVideoThatWasTapped() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShortVideoDetailActivity::class.java)
            .putExtra("videoId", 7).putExtra("shortViewListType", ShortViewListType.HomeRecommend(11, "Funny"))
        val page = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup().also { opened += it }.get()
        compose.step { compose.onAllNodesWithText("Street Food").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Street Food").assertIsDisplayed()
        // Its side rail's share-to-earn opens the share page.
        val shares = compose.onAllNodesWithText("分享赚钱")
        shares[shares.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0 }].performClick()
        compose.step { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(ShareInviteAndActActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** The list player plays the tapped video; a tap on its page hands the player to the play toggle, which starts it again once paused. */
    @Test
    fun aTapOnThePageStartsItsPausedVideo() {
        loginAs("seed-alice")
        val type = ShortViewListType.HomeRecommend(11, "Funny")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShortVideoDetailActivity::class.java)
            .putExtra("videoId", 7).putExtra("shortViewListType", type)
        val page = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup().also { opened += it }.get()
        compose.step { compose.onAllNodesWithText("Street Food").fetchSemanticsNodes().isNotEmpty() }
        val list = ViewModelProvider(page)[type.toString(), ShortVideoViewModel::class.java]
        val player = ViewModelProvider(page)[list.hashCode().toString(), VipState::class.java].getPlayer(7)!!
        assertTrue(player.playWhenReady)
        // It reads the stand-in's file and plays. Its position is no proof here: under the test host a player can run
        // through the whole file at once (0, then 60000), and the page's repeat brings the position back to 0.
        compose.stepUntil { player.isPlaying }
        player.pause()
        compose.onRoot().performTouchInput { click(center) }
        compose.step { player.playWhenReady }
        assertTrue(player.playWhenReady)
    }

    /** The side rail's comment count opens the comments; a tap on their input bar opens the real input, whose text is sent. */
    @Test
    fun aCommentIsTypedAndSentFromTheFeedsCommentSheet() {
        loginAs("seed-alice")
        runBlocking { VideoRepository.addComment(5, null, null, "Sunny day") }.getOrThrow()   // so the sheet has comments to count
        openFunnyFeed("seed-alice")
        // The comment count stands above the favourite's on the rail of the page on screen.
        val width = ApplicationProvider.getApplicationContext<android.content.Context>().resources.displayMetrics.widthPixels
        val counts = compose.onAllNodesWithText("${detail(5).commentCount}")
        counts[counts.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.width > 0 && it.value.boundsInRoot.left < width }
            .minBy { it.value.boundsInRoot.top }.index].performClick()
        compose.step { compose.onAllNodesWithText("全部评论", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The sheet's header counts the video's comments.
        val total = "全部评论${runBlocking { VideoRepository.getCommentCount(5) }.getOrThrow()}"
        compose.step { compose.onAllNodesWithText(total).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText(total).fetchSemanticsNodes().isNotEmpty())
        compose.onAllNodesWithText("添加评论...")[0].performClick()
        compose.mainClock.advanceTimeByFrame()   // the real input opens focused over the sheet
        compose.onAllNodes(hasSetTextAction() and isEnabled())[0].performTextInput("Lovely beach")
        // Under Robolectric a touch press here takes the focus off the field, which closes the input before the release.
        compose.onAllNodesWithText("发送").onLast().performSemanticsAction(SemanticsActions.OnClick)
        await { runBlocking { VideoRepository.getCommentList(5, null, 1, 10) }.getOrThrow().list.firstOrNull { it.content == "Lovely beach" } }
    }

    @Test
    fun anEmptyPageEndsTheFeedAndNoFurtherPageIsAskedFor() {
        loginAs("seed-alice")
        val vm = ShortVideoViewModel(ShortViewListType.HomeRecommend(12, "Travel"), 0)
        vm.loadShortVideoList(playFile = null)
        await { vm.isLoadingFlow.value.takeIf { it.isFinished() } }
        vm.loadNextPage(null)
        await { vm.paginationStateFlow.value.takeIf { !it.isLoading && !it.hasMore } }
        assertEquals(2, vm.paginationStateFlow.value.lastPage)
        vm.loadNextPage(null)
        assertFalse(vm.paginationStateFlow.value.isLoading)
        assertEquals(8, vm.videoListFlow.value.size)
    }

    @Test
    fun theSeventhVideoOfTheDayIsRefusedToAUserWithoutVip() {
        loginAs("seed-alice")
        val limit = watchSix()
        assertFalse(limit.canPlayVideo(Video(id = 107)))
        assertTrue(limit.scope.value.isLimitReached)
        // A video already watched today and a free one still play.
        assertTrue(limit.canPlayVideo(Video(id = 101)))
        assertTrue(limit.canPlayVideo(Video(id = 108, isFree = 1)))
    }

    @Test
    fun theFeedCoversAVideoPastTheLimitWithTheOverlayThatOpensTheMemberCentre() {
        loginAs("seed-bob")
        watchSix()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        compose.step { true }
        compose.onNodeWithText("短视频").performClick()
        compose.step { compose.onAllNodesWithText("今日免费次数已用尽").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("今日免费次数已用尽").performClick()
        compose.step { false }
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** A page swiped to in the feed counts toward the day's free plays (Mountain Pass, bought with gold, does not). */
    @Test
    fun aPageSwipedToInTheFeedCountsTowardTheDailyLimit() {
        openReelAsNewGuest("swipe-limit-")
        compose.step { compose.onAllNodesWithText("Mountain Pass").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isRoot())[0].performTouchInput { swipeUp(bottom * 0.7f, bottom * 0.3f) }
        val limit = DailyVideoLimitManager.FACTORY.getInstance(ApplicationProvider.getApplicationContext())
        compose.step { limit.loadWatchedIds().isNotEmpty() }
        assertEquals(listOf(9L), limit.loadWatchedIds())
    }

    /** A video that plays in the reel is in 观看历史's 短视频 tab; the next one, past the day's free plays, does not play and is not. */
    @Test
    fun aVideoPlayedInTheReelIsInTheShortVideoHistoryAndOnePastTheLimitIsNot() {
        SessionTimer.lastTimestamp = -1L   // a new run of the app: no video recorded yet
        openReelAsNewGuest("reel-history-")
        compose.step { shortHistory().isNotEmpty() }   // Mountain Pass plays
        assertEquals(listOf("Mountain Pass"), shortHistory())
        watchSix()
        compose.onAllNodes(isRoot())[0].performTouchInput { swipeUp(bottom * 0.7f, bottom * 0.3f) }   // Desert Hills, covered
        compose.step { compose.onAllNodesWithText("今日免费次数已用尽").fetchSemanticsNodes().isNotEmpty() }
        compose.passRealTime(3_000)
        assertEquals(listOf("Mountain Pass"), shortHistory())
    }

    /** A double tap on the page on screen likes its video: the side rail's count goes up by one and the like sticks. */
    @Test
    fun aDoubleTapOnThePageLikesItsVideo() {
        openReelAsNewGuest("double-tap-")
        compose.step { compose.onAllNodesWithText("Mountain Pass").fetchSemanticsNodes().isNotEmpty() }
        val likes = detail(6).likeCount
        compose.onAllNodes(isRoot())[0].performTouchInput { doubleClick(center) }
        compose.step { detail(6).isLiked() }
        assertTrue(detail(6).isLiked())
        compose.step { compose.onAllNodesWithText("${likes + 1}").fetchSemanticsNodes().any { it.boundsInRoot.width > 0 } }
        assertTrue(compose.onAllNodesWithText("${likes + 1}").fetchSemanticsNodes().any { it.boundsInRoot.width > 0 })
    }

    @Test
    fun theListPlayersCommentBarIsCoveredOnlyPastTheFreePlays() {
        runBlocking { newGuest("list-limit-") }
        assertTrue(listPlayerControls().videoAccess)
        watchSix()
        val covered = listPlayerControls()
        compose.step { !covered.videoAccess }
        assertFalse(covered.videoAccess)
    }

    /** The list player on Mountain Pass (not free), once it shows: its floating controls (videoAccess opens the comment bar). */
    private fun listPlayerControls(): ShortVideoFloatingControlViewModel {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShortVideoDetailActivity::class.java)
            .putExtra("videoId", 6).putExtra("shortViewListType", ShortViewListType.HomeRecommend(12, "Travel"))
        val page = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup().also { opened += it }.get()
        compose.step { compose.onAllNodesWithText("Mountain Pass").fetchSemanticsNodes().isNotEmpty() }
        return ViewModelProvider(page)[ShortVideoFloatingControlViewModel::class.java]
    }

    @Test
    fun aVipMemberIsNeverRefused() {
        // A new guest, so the seed users stay without VIP for the other tests.
        runBlocking { newGuest("vip-limit-") }
        StubServer.makeVip(LocalData.userId)
        runBlocking { UserSessionApi.getCurrentUser() }
        assertTrue(watchSix().canPlayVideo(Video(id = 107)))
    }

    @Test
    fun buyingAPaidBundleSpendsGoldAndAUserWithoutGoldIsRefused() = runBlocking {
        val alice = loginAs("seed-alice")
        val vm = ShortVideoViewModel(ShortViewListType.HomeRecommend(12, "Travel"), 12)
        val reel = VipState(ApplicationProvider.getApplicationContext(), 0)
        val paid = detail(6)
        PurchaseVideoEffect(vm, paid, reel)
        assertEquals(1, paid.purchaseState.value)
        assertEquals(alice.totalCoin.toInt() - 5, UserSessionApi.getCurrentUser().getOrThrow().totalCoin.toInt())

        loginAs("seed-bob")
        val refused = detail(6)
        PurchaseVideoEffect(vm, refused, reel)
        assertEquals(0, refused.purchaseState.value)
        assertEquals("0", UserSessionApi.getCurrentUser().getOrThrow().totalCoin)
    }

    private fun shortHistory() = runBlocking { ContentApi.getWatchedVideoHistory(1, 20, 2) }.getOrThrow().list.map { it.title }

    private fun detail(id: Long) = runBlocking { VideoRepository.getVideoDetail(id) }.getOrThrow()

    /** Six pages of quota videos settle in the reel, which counts each one. */
    private fun watchSix(): DailyVideoLimitManager {
        val limit = DailyVideoLimitManager.FACTORY.getInstance(ApplicationProvider.getApplicationContext())
        val videos = (101L..107L).map { Video(id = it) }
        val page = mutableStateOf(-1)
        for (i in 0 until 6) {
            VipCheckSettled(PagerState(i) { videos.size }, videos, limit, LinkedHashSet(), mutableStateOf(0L),
                mutableStateOf(0L), page).run()
        }
        return limit
    }
}
