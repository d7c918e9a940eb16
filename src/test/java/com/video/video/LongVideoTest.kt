package com.video.video

import android.os.Looper
import app.api.continuation.UserSessionApi
import app.api.continuation.VideoRepository
import app.crypto.Result
import app.crypto.LoadState
import app.dalbenex.DalbeNexViewVm
import app.homepage.HomePageViewModel
import app.homepage.HomeViewModel
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.comments.ui.VideoCommentVm
import app.video.detail.ChannelCdnProvider
import com.video.bean.Channel
import app.video.screen.FollowToggleCoroutine
import app.video.screen.followCache
import androidx.compose.runtime.mutableStateOf
import android.app.Activity
import androidx.compose.ui.test.isDisplayed
import app.compose.layout.jumpCategoryPage
import com.video.activities.CategoryNavActivity
import com.video.activities.DalbeNexActivity
import com.video.activities.PreviewSingleVideoActivity
import androidx.compose.ui.test.onNodeWithContentDescription
import android.widget.TextView
import app.actions.PipState
import com.video.app.decodeImagesOnMainThread
import com.video.app.newGuest
import com.video.app.passRealTime
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import com.video.bean.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Rule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.video.activities.MainActivity
import com.video.activities.VideoDetailActivity
import com.video.activities.MemberCenterActivity
import com.video.activities.TorreLorActivity
import app.video.detail.VideoPlayCheckLambda
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import org.robolectric.annotation.Config
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.graphics.toArgb
import app.theme.ChannelScreen
import com.video.app.Screenshots
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.comment.LoadingIndicator
import com.video.app.stepUntil

/** Home categories, the video detail and its player, favourite and purchase, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LongVideoTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startServer() {
        StubServer.ensureStarted()
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun theHomeTabShowsTheCategoriesAndACategorysFilteredVideos() {
        loginAs("seed-alice")
        opened += Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.step { compose.onAllNodesWithText("Harbour Lights", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Harbour Lights", substring = true).assertIsDisplayed()
        compose.onNode(hasText("Harbour Lights") and hasText("免费")).assertIsDisplayed()   // a free video's price tag
        val banners = compose.onAllNodesWithText("Welcome to the app.")   // the config's announcement, on the page shown
        compose.step { banners.fetchSemanticsNodes().indices.any { banners[it].isDisplayed() } }
        assertTrue(banners.fetchSemanticsNodes().indices.any { banners[it].isDisplayed() })
        compose.onNodeWithText("Series").performClick()
        compose.step { compose.onAllNodesWithText("全部").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Old Town", substring = true).assertIsDisplayed()
        compose.onNodeWithText("River Road", substring = true).assertIsDisplayed()
    }

    /** The server's pictures come RC4-encrypted: the app's image loader decrypts and decodes the home tab's app icons and its grid's video covers. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeTabDecodesTheServersPictures() {
        val appImages = decodeImagesOnMainThread()
        val images = SingletonImageLoader.get(ApplicationProvider.getApplicationContext())
        try {
            loginAs("seed-alice")
            opened += Robolectric.buildActivity(MainActivity::class.java).setup()
            compose.step { images.memoryCache?.get(MemoryCache.Key("/img/app1.png")) != null }
            assertTrue(images.memoryCache?.get(MemoryCache.Key("/img/app1.png")) != null)
            compose.step { images.memoryCache?.get(MemoryCache.Key("/img/video1.png")) != null }
            assertTrue(images.memoryCache?.get(MemoryCache.Key("/img/video1.png")) != null)
        } finally {
            SingletonImageLoader.setUnsafe(appImages)
        }
    }

    /** The home category's navigator icon opens the navigator; a tag there opens that tag's videos. */
    @Test
    fun theCategoryNavigatorShowsACategorysTagsAndATagOpensItsVideos() {
        val home = HomePageViewModel()
        val categories = (await { home.homeCategoryListStatus.value.takeIf { it.isFinished() } } as Result.Success).data
        val page = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        page.jumpCategoryPage(categories.first(), ArrayList(categories))
        val nav = Robolectric.buildActivity(CategoryNavActivity::class.java, shadowOf(page).nextStartedActivity).setup().also { opened += it }.get()
        compose.step { compose.onAllNodesWithText("Drama").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Drama").performClick()
        opened += Robolectric.buildActivity(DalbeNexActivity::class.java, shadowOf(nav).nextStartedActivity).setup()
        compose.step { compose.onAllNodesWithText("River Road", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Night Train", substring = true).assertExists()
    }

    /** An AI video record's preview (its tap passes the record's playInfo) opens on the player; the bar's back closes it. */
    @Test
    fun theSingleVideoPreviewOpensOnThePlayerAndItsBackClosesIt() {
        loginAs("seed-alice")
        val info = runBlocking { VideoRepository.getVideoDetail(1) }.getOrThrow().playInfo
        val intent = Intent(ApplicationProvider.getApplicationContext(), PreviewSingleVideoActivity::class.java).putExtra("playInfo", info)
        val page = Robolectric.buildActivity(PreviewSingleVideoActivity::class.java, intent).setup().also { opened += it }.get()
        compose.step { true }
        compose.onNodeWithContentDescription("").performClick()
        compose.step { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    @Test
    fun aRefusedCategoryLoadEndsInFailure() {
        StubServer.refuseNext(500, "server busy")
        val vm = HomePageViewModel()
        val state = await { vm.homeCategoryListStatus.value.takeIf { it.isFinished() } }
        assertEquals("server busy", (state as Result.Failure).exception.message)
    }

    @Test
    fun aCategoryPagesItsVideosAndEachTagTabOnlyThatTagsOnes() {
        val home = HomePageViewModel()
        val movies = (await { home.homeCategoryListStatus.value.takeIf { it.isFinished() } } as Result.Success).data.first()
        val page = HomeViewModel(movies)
        assertEquals(listOf("全部", "Action", "Drama"), page.items.map { it.videoFilter.name })
        await { (page.pageLoader.refreshState as? LoadState.Success)?.data }
        val action = page.items[1].pageWrapper.apply { firstLoad() }
        await { (action.refreshState as? LoadState.Success)?.data }
        assertEquals(listOf("Harbour Lights", "Night Train", "Members Club"), page.pageLoader.currentItems.map { it.title })
        assertEquals(listOf("Harbour Lights"), action.currentItems.map { it.title })
    }

    @Test
    fun aTagListsItsVideosNewestFirst() {
        val newest = DalbeNexViewVm(21).pageWrappers[0]
        newest.firstLoad()
        await { (newest.refreshState as? LoadState.Success)?.data }
        assertEquals(listOf("Street Food", "Beach Walk", "Old Town", "Harbour Lights"), newest.currentItems.map { it.title })
    }

    @Test
    fun aRefusedTagPageFailsWithTheServersMessage() {
        StubServer.refuseNext(500, "tag gone")
        val hottest = DalbeNexViewVm(22).pageWrappers[1]
        hottest.firstLoad()
        assertEquals("tag gone", await { (hottest.refreshState as? LoadState.Error)?.exception }.message)
    }

    /** A refresh while the next page loads (asked twice by the scroll) cancels that load: no stale page or error under the refreshed list. */
    @Test
    fun aRefreshCancelsTheNextPageStillLoading() {
        val newest = DalbeNexViewVm(21).pageWrappers[0]
        newest.firstLoad()
        await { (newest.refreshState as? LoadState.Success)?.data }
        newest.loadNext()
        newest.loadNext()
        newest.firstLoad()
        await { (newest.refreshState as? LoadState.Success)?.data }
        assertEquals(LoadState.Idle, newest.appendState)
    }

    /** A refresh that fails keeps the pages shown, and the next page follows them instead of repeating page 1. */
    @Test
    fun aFailedRefreshKeepsTheNextPageInOrder() {
        val newest = DalbeNexViewVm(21).pageWrappers[0]
        newest.firstLoad()
        await { (newest.refreshState as? LoadState.Success)?.data }
        StubServer.refuseNext(500, "busy")
        newest.firstLoad()
        await { newest.refreshState as? LoadState.Error }
        newest.loadNext()
        await { (newest.appendState as? LoadState.Success)?.data }
        assertEquals(listOf("Street Food", "Beach Walk", "Old Town", "Harbour Lights"), newest.appendedItems.map { it.title })
    }

    /** A detail the server can't give shows the page's retry; once it answers, the retry shows the video and its favourite. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aDetailThatFailedToLoadOffersTheRetryThatLoadsIt() {
        runBlocking { com.video.app.newGuest("detail-retry-") }
        StubServer.setDown(true)
        try {
            val intent = Intent(ApplicationProvider.getApplicationContext(), VideoDetailActivity::class.java).putExtra("id", 3L)
            opened += Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup()
            compose.step { compose.onAllNodesWithText("加载失败，点击重试").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            StubServer.setDown(false)
        }
        compose.onNodeWithText("加载失败，点击重试").performClick()
        compose.step { compose.onAllNodesWithText("收藏").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Old Town", substring = true).assertExists()
        compose.onNodeWithText("收藏").assertExists()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // to see the retry button
    fun theDetailLoadsTheVideoAndHandsItsAddressToThePlayer() {
        loginAs("seed-alice")
        val page = openDetail(3)
        val player = page.viewModel.videoState.player
        val progress = page.viewModel.videoState.progress
        compose.step { progress.value > 0 }
        // The page's player takes the stand-in's address, reads the file and plays it (a free video plays at once):
        // the page's progress moves. (Here the sink takes the sound as fast as it comes, so the player may be
        // buffering again by now.)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/v3.mp4"))
        assertTrue(progress.value > 0)
        assertTrue(player.playWhenReady)
        // A playback error shows 重试: its text is the theme's primary, and its button is not filled with it.
        page.viewModel.videoState.setErrorInfo("ERROR_CODE_PARSING_CONTAINER_MALFORMED")
        compose.step { compose.onAllNodesWithText("重试").fetchSemanticsNodes().isNotEmpty() }
        val button = compose.onNodeWithText("重试").fetchSemanticsNode().boundsInWindow
        val inButton = Screenshots.capture(page).getPixel(button.left.toInt() + 4, button.center.y.toInt())
        assertNotEquals(ChannelScreen.getDefaultTheme().primary.toArgb(), inButton)
    }

    @Test
    @Config(qualifiers = "h800dp") // the page's action row lies below the default test screen
    fun theDetailPageOpensOnTheVideoAndItsFavouriteTapSticks() {
        loginAs("seed-bob")
        val page = openDetail(3)
        compose.onNodeWithText("Old Town", substring = true).assertExists()
        val video = page.viewModel.currentVideo!!
        val before = video.favouriteCount()
        compose.onNodeWithText("收藏").performClick()
        compose.step { compose.onAllNodesWithText("已收藏").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(before + 1, video.favouriteCount())
        assertTrue(runBlocking { VideoRepository.getVideoDetail(3).getOrThrow().isFavourite() })
    }

    /** The tab row's CDN button opens the line picker. */
    @Test
    @Config(qualifiers = "h800dp")
    fun theCdnButtonOpensTheLinePicker() {
        openDetail(3)
        val cdnName = ChannelCdnProvider(0, Channel.domainStatuses.value)() as String
        compose.onNode(hasText(cdnName) and hasClickAction()).performClick()
        compose.step { compose.onAllNodesWithText("切换线路").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("切换线路").assertExists()
    }

    /** Showing the controller bar keeps the page's panel; entering picture-in-picture hides it and sets the player's flag. */
    @Test
    @Config(qualifiers = "h800dp")
    fun theControllerBarIsNotTakenForPictureInPicture() {
        val page = openDetail(3)
        page.viewModel.videoState.toggleControlsVisible()
        compose.step { false }
        compose.onNodeWithText("收藏").assertExists()
        page.onPictureInPictureModeChanged(true, page.resources.configuration)
        compose.step { page.viewModel.videoState.seeking.value }
        assertTrue(compose.onAllNodesWithText("收藏").fetchSemanticsNodes().isEmpty())
    }

    /** A comment sent from the page's comment tab reaches the server (where it waits for review, so the list does
     *  not show it yet); its like sticks. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aCommentIsSentFromTheDetailPagesCommentTabAndItsLikeSticks() {
        loginAs("seed-bob")
        openDetail(5)
        compose.onNode(hasText("评论", substring = true) and hasClickAction()).performClick()
        compose.step { compose.onAllNodesWithText("发送").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Lovely sand")
        compose.onNodeWithText("发送").performClick()
        val posted = await { comments(5).firstOrNull { it.content == "Lovely sand" } }
        VideoCommentVm(5).likeComment(posted, mutableStateOf(false))
        await { posted.isLiked().takeIf { it } }
        assertEquals(1L, posted.likeCount())
        assertTrue(comments(5).first { it.id == posted.id }.isLiked())
    }

    /** The play prompt: a user without VIP is sent to recharge; a VIP buys with gold, refused while it has none. */
    @Test
    fun thePlayPromptBuysWithGoldOnlyFromAVipLevelAndSendsOthersToRechargeAndIsRefusedWithoutGold() {
        // A new guest, so the seed users keep their gold and level for the other tests.
        runBlocking { newGuest("play-check-") }
        val guest = LocalData.userId
        val page = openDetail(2)
        val vm = page.viewModel
        val video = vm.currentVideo!!
        VideoPlayCheckLambda(video, page, vm, vm.videoState, mutableStateOf(true)).invoke(0)
        assertEquals(TorreLorActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        StubServer.makeVip(guest)
        runBlocking { UserSessionApi.getCurrentUser() }
        VideoPlayCheckLambda(video, page, vm, vm.videoState, mutableStateOf(true)).invoke(0)
        await { (vm.purchaseStatus == null).takeIf { it } }   // refused: no gold
        assertTrue(video.needsPurchase())
        assertTrue(runBlocking { VideoRepository.getVideoDetail(2).getOrThrow().needsPurchase() })
        assertEquals("0", runBlocking { UserSessionApi.getCurrentUser().getOrThrow().totalCoin })

        StubServer.addGold(guest, 20)
        VideoPlayCheckLambda(video, page, vm, vm.videoState, mutableStateOf(true)).invoke(0)
        await { video.purchaseState.value.takeIf { it == 1 } }
        assertEquals("10", runBlocking { UserSessionApi.getCurrentUser().getOrThrow().totalCoin })
    }

    @Test
    fun aPaidVideosPreviewEndsInTheUnlockPrompt() {
        loginAs("seed-bob")
        val page = openDetail(4)
        compose.onNodeWithText("试看10秒", substring = true).assertExists()
        // No decoder runs here: the player is moved past the 10 s preview, as playing would.
        page.viewModel.videoState.player.seekTo(10_500)
        compose.step { compose.onAllNodesWithText("试看结束").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("开通会员").performClick()
        compose.step { false }
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMemberOnlyVideosHintOpensTheChargeDialogWhoseMemberChoiceOpensTheMemberCentre() {
        loginAs("seed-bob")
        val page = openDetail(8)
        compose.onNodeWithText("开通会员观看完整版").performClick()
        compose.step { compose.onAllNodesWithText("开通会员").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0抖币购买", substring = true).assertExists()   // the video's price (none), not its id
        compose.onNodeWithText("开通会员").performClick()
        compose.step { false }
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    private fun openDetail(id: Long): VideoDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoDetailActivity::class.java).putExtra("id", id)
        val page = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().also { opened += it }.get()
        compose.step { compose.onAllNodesWithText("收藏").fetchSemanticsNodes().isNotEmpty() }
        return page
    }

    @Test
    fun followingTheUploaderSticks() = runBlocking {
        com.video.app.newGuest("follower-")   // a new user: the seed users' follows stay as the other tests find them
        val uploader = VideoRepository.getVideoDetail(1).getOrThrow().appUser
        FollowToggleCoroutine(uploader, mutableStateOf(false), null).invokeSuspend()
        assertTrue(uploader.isFollowed())
        assertEquals(true, followCache[uploader.id.toString()])
        followCache.remove(uploader.id.toString())   // nor the process-wide cache of follows
        assertTrue(UserSessionApi.getUserInfo(uploader.id).getOrThrow().isFollowed)
    }

    /** While more comments load, the list's loading row shows its animation beside its text. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // to see the animation
    fun theCommentListsLoadingRowShowsItsAnimation() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get()
        page.setContent { Box(Modifier.fillMaxSize().background(Color.Black)) { LoadingIndicator() } }
        // The placeholder animation is one white shape; the dimmed text is never pure white.
        compose.stepUntil { Screenshots.showsWhiteInTopRows(page, 60) }
    }

    @Test
    fun anEmptyCommentIsRefusedBeforeAnyRequest() {
        loginAs("seed-bob")
        val before = comments(1).size
        PipState.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoCommentVm(1).addComment(1, null, null, "")
        assertEquals("输入内容不能为空", await { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() })
        PipState.currentActivity = null
        assertEquals(before, comments(1).size)
    }

    private fun comments(videoId: Long) = runBlocking { VideoRepository.getCommentList(videoId, null, 1, 10).getOrThrow().list }
}

/** Runs the main looper until [value] gives something (the view models post their results there). */
fun <T> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * Advances the composition's clock and the main looper, with real time passing, until [until] holds (at most 15 s).
 * The player's own threads work in real time: run far ahead of them, the looper's clock made Media3 call the
 * player stuck in buffering (10 min) and stop it.
 */
fun ComposeTestRule.step(until: () -> Boolean) {
    passRealTime(15_000, until)
    repeat(10) { mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}

/** Logs the seed user with this oauthId in, as the app's login does, and returns it. */
fun loginAs(oauthId: String): User = runBlocking {
    LocalUserInfo.setUser(User(oauthId = oauthId))
    val login = UserSessionApi.login().getOrThrow()
    LocalUserInfo.saveLoginToken(login.token, login.userId)
    UserSessionApi.getCurrentUser().getOrThrow()
}
