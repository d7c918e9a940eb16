/*
 * Builds a vertical, swipeable reel of short videos in Compose. Each page's ExoPlayer comes from
 * VipState.getPlayer by video id and is driven by pager settling, lifecycle events, taps and a
 * daily free-play limit. VideoReelView owns the screen-level state (pending and last video ids,
 * the limit manager singleton and its collected LimitState) and passes it to HandlePageChange and
 * VideoReelPager. VideoReelPager runs VideoPageContent, which plays the settled page's player and
 * pauses the others. Wherever shouldShowFreeLimit reports the limit, the id goes into the shared
 * played-id set, the player is paused, and FreeLimitOverlay covers the settled page.
 */
package app.reel

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import androidx.media3.common.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import app.compose.layout.LoadingIndicator as LoadingIndicator2
import app.compose.layout.ShortVideoScreen
import app.compose3.noRippleClickable
import app.compose3.TickEffect
import app.compose3.LifecycleHost as LifecycleEventHost
import app.player.PlayerHolder
import app.player.VipState
import app.theme.appColors
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.textStyle
import app.vip.openVipPage
import coil3.compose.rememberAsyncImagePainter
import com.video.R
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel
import com.video.business.shortVideo.VipButtonBrush
import com.video.business.shortVideo.VideoPanel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shortvideo.ui.PurchaseVideoEffect
import shortvideo.ui.HorizontalState
import shortvideo.ui.PageViewModel

/**
 * Tracks settled-page changes for the shared id holders. While isPageSettledCheap holds, it runs
 * VipCheckSettled with the shared state, keyed on the settled page and the list. While
 * horizontalState.enabled holds, a newly settled page moves pendingVideoId into lastVideoId and
 * becomes the new pending id. The page's id also leaves playedIdSet if the limit manager still
 * lets the video play. Example: settling from page 2 to page 3 leaves page 2's id in lastVideoId
 * and page 3's id pending.
 */
@Composable
fun HandlePageChange(
    pagerState: PagerState,
    videos: List<Video>,
    playedIdSet: LinkedHashSet<Long>,
    pendingVideoId: MutableState<Long>,
    lastVideoId: MutableState<Long>,
    horizontalState: HorizontalState,
    dailyLimitManager: DailyVideoLimitManager
) {
    // Reset the remembered page whenever the horizontal state asks for it
    val horizontalPage = remember(horizontalState.resetKey) { mutableStateOf(-1) }
    // Each page that settles on screen counts toward the day's free plays (VipCheckSettled, which nothing ran).
    val checkedPage = remember { mutableStateOf(-1) }
    // Both holders start at -1L and are only handed on to VipCheckSettled here.
    val likedId = remember { mutableStateOf(-1L) }
    val sharedId = remember { mutableStateOf(-1L) }
    // The effect exists only while isPageSettledCheap is true, so its coroutine is cancelled when
    // the flag turns false; a new settled page or list restarts it.
    if (horizontalState.isPageSettledCheap) LaunchedEffect(pagerState.settledPage, videos) {
        VipCheckSettled(pagerState, videos, dailyLimitManager, playedIdSet, likedId, sharedId, checkedPage).run()
    }
    if (horizontalState.enabled) {
        LaunchedEffect(pagerState.settledPage) {
            val page = pagerState.settledPage
            val video = videos.getOrNull(page) ?: return@LaunchedEffect
            // A page equal to the remembered one is skipped, so the id shift runs once per page;
            // after a resetKey change the holder restarts at -1 and the same page is handled
            // again.
            if (horizontalPage.value == page) return@LaunchedEffect
            horizontalPage.value = page
            // Order matters: lastVideoId must copy the old pending id before it is overwritten, or
            // both would end up holding the new id.
            lastVideoId.value = pendingVideoId.value
            pendingVideoId.value = video.id
            // A video the limit manager blocks keeps its entry in playedIdSet.
            if (dailyLimitManager.canPlayVideo(video)) {
                playedIdSet.remove(video.id)
            }
        }
    }
}

/**
 * Draws nothing unless isLimitReached is true; then a 70% black scrim fills the box, holding an
 * image, two lines of text and a pill-shaped button.
 */
@Composable
fun FreeLimitOverlay(video: Video, isLimitReached: State<Boolean>) {
    if (isLimitReached.value) {
        val context = LocalContext.current
        // The click handler sits on the whole scrim, so a tap anywhere on it, the pill included,
        // opens the VIP page with the current context.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .noRippleClickable(onClick = { openVipPage(context) }),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = rememberAsyncImagePainter(R.drawable.ic_open_vip_top),
                    contentDescription = "",
                    modifier = Modifier.size(80.dp)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "\u4eca\u65e5\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5c3d",
                    style = textStyle(appColors().primaryText, 16.sp)
                )
                Text(
                    text = "\u5f00\u901a\u4f1a\u5458\u53ef\u7545\u4eab\u5168\u90e8\u77ed\u89c6\u9891",
                    style = textStyle(appColors().secondaryText, 14.sp)
                )
                // The pill has no click handler of its own; its taps reach the scrim's handler.
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(120.dp, 36.dp)
                        .background(VipButtonBrush, CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "\u5f00\u901a\u4f1a\u5458",
                        style = buttonTextStyle(appColors().primaryText, 15.sp)
                    )
                }
            }
        }
    }
}

/**
 * Lays out the vertical pager and keeps one page composed beyond the viewport on each side. Each
 * page stacks the player surface, the caller's pageContent and overlayContent, the double-tap like
 * effect, the limit overlay (settled page only) and a loading indicator. Alongside the pager it
 * runs VideoPageContent for settled-page playback, derives isLimitReached, and ties the settled
 * player to lifecycle resume and pause.
 */
@SuppressLint("UnrememberedMutableState", "CoroutineCreationDuringComposition")
@UnstableApi
@Composable
fun VideoReelPager(
    verticalPagerState: PagerState,
    videoItems: List<Video>,
    index: Int,
    viewModel: VipState,
    autoPlay: Boolean,
    isVisible: Boolean,
    onTogglePlay: (Video, ExoPlayer, Int) -> Unit,
    modifier: Modifier = Modifier,
    onPlayVideo: (Video, PlayerHolder) -> Unit,
    pageContent: @Composable (Video, Int) -> Unit,
    overlayContent: @Composable (Video, Int) -> Unit,
    vm: ShortVideoViewModel,
    shortVideoSeekProgress: MutableState<Float>,
    playedIdSet: LinkedHashSet<Long>,
    limitState: DailyVideoLimitManager.LimitState,
    isDragging: MutableState<Boolean>,
    horizontalState: HorizontalState,
    dailyLimitManager: DailyVideoLimitManager,
    showFreeLimitDialog: MutableState<Boolean>
) {
    // The return comes before every remember call, so emptying the list drops all state below and
    // a refilled list starts fresh.
    if (videoItems.isEmpty()) return

    // Starts true; VideoPageContent rewrites it from the pager's offset and the loading indicator
    // reads it.
    val isPageSettled = remember { mutableStateOf(true) }
    // The page on screen and the daily limit decide which played video goes to the watch history.
    val currentPageState = remember(verticalPagerState) { derivedStateOf { verticalPagerState.currentPage } }
    // Rebuilt whenever the derived page state or the limit manager changes; the tick effect below
    // calls it with a progress fraction, the video and the page index.
    val historyTracker = remember(currentPageState, dailyLimitManager) { ShortVideoWatchHistoryTracker(currentPageState, dailyLimitManager) }

    // The map VideoPageContent and the resume callback consult; a true entry keeps a video from
    // being auto-played.
    val pauseMap = viewModel.pauseMap

    VideoPageContent(
        videos = videoItems,
        index = index,
        viewModel = viewModel,
        autoPlay = autoPlay,
        pagerState = verticalPagerState,
        pauseMap = pauseMap,
        isPageSettled = isPageSettled,
        vipMapReal = playedIdSet,
        horizontalState = horizontalState,
        dailyLimitManager = dailyLimitManager
    )

    // Lifecycle callbacks and pager pages may hold on to their first lambdas, so reading through
    // these holders gives them the latest list, pager state, autoPlay and horizontal-scroll flag.
    val currentVideos = rememberUpdatedState(videoItems)
    val currentPagerState = rememberUpdatedState(verticalPagerState)
    val currentAutoPlay = rememberUpdatedState(autoPlay)
    val currentHorizontalScrolling = rememberUpdatedState(horizontalState.isHorizontalScrolling)

    val currentPage = verticalPagerState.currentPage
    val videos = currentVideos.value
    // Rebuilt when the page, the list or limitState changes, and derived so reads track the
    // current page. Example: with the limit enabled, canPlayVideo false for page 4's video and its
    // videoId missing from allowedIds, the value is true.
    val isLimitReached = remember(currentPage, videos, limitState) {
        derivedStateOf {
            shouldShowFreeLimit(
                limitState,
                dailyLimitManager,
                currentVideos.value.getOrNull(verticalPagerState.currentPage)
            )
        }
    }

    // On resume, the settled player restarts only if a video is there, autoPlay is on, there is no
    // horizontal scroll, the limit isn't reached and pauseMap holds no true mark. On pause, the
    // settled player is paused whatever the limit says, except during a horizontal scroll.
    LifecycleEventHost(
        onResume = {
            val video = currentVideos.value.getOrNull(currentPagerState.value.settledPage)
            if (video != null && currentAutoPlay.value && !currentHorizontalScrolling.value &&
                !isLimitReached.value && pauseMap[video.id] != true
            ) {
                playedIdSet.remove(video.id)
                viewModel.getPlayer(video.id)?.play()
            }
        },
        onPause = {
            val video = currentVideos.value.getOrNull(currentPagerState.value.settledPage)
            if (video != null && !currentHorizontalScrolling.value) {
                viewModel.getPlayer(video.id)?.pause()
            }
        }
    )

    Log.e("Dev123", "isLimitReached:" + isLimitReached.value)

    // Taps read the callback through this holder, so a new onTogglePlay takes effect without
    // restarting the page's gesture detector.
    val togglePlay = rememberUpdatedState(onTogglePlay)
    // Snapping to a page is a fixed 160 ms linear animation instead of the default spec.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = verticalPagerState,
        snapAnimationSpec = tween(durationMillis = 160, easing = LinearEasing)
    )
    // Keeping one neighbour composed on each side means their players and surfaces exist before
    // they are swiped into view.
    VerticalPager(
        state = verticalPagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 1,
        flingBehavior = flingBehavior
    ) { page ->
        val video = currentVideos.value.getOrNull(page) ?: return@VerticalPager
        // One per page, starting with an unspecified offset; the same holder goes to
        // RandomOffsetEffect on a double tap and to DoubleLikeClick.
        val doubleTapState = remember { mutableStateOf(Triple(Offset.Unspecified, false, 0.0f)) }
        // The scope belongs to this page's composition, so a running double-tap effect is
        // cancelled when the page leaves composition.
        val tapScope = rememberCoroutineScope()
        // The page's playback progress, as it plays, goes to the history tracker.
        TickEffect(500L) {
            // Every 500 ms, a player reporting a positive duration yields a played fraction, e.g.
            // 15000 of 60000 ms gives 0.25. Media3 reports an unknown duration as a negative
            // value, and the check also keeps the division from dividing by zero.
            viewModel.getPlayer(video.id)?.takeIf { it.duration > 0 }?.let { historyTracker(it.currentPosition.toFloat() / it.duration, video, page) }
        }
        // A tap on the page hands its player to onTogglePlay (taps on the page's buttons stay theirs);
        // a double tap shows the heart where it lands, which likes the video.
        Box(modifier = Modifier.fillMaxSize().pointerInput(video.id) {
            // The pointerInput is keyed on video.id, so the detector restarts when the page shows
            // another video; a tap on a page with no player does nothing.
            detectTapGestures(
                onDoubleTap = { offset -> tapScope.launch { RandomOffsetEffect(doubleTapState, offset)(this) } },
                onTap = { viewModel.getPlayer(video.id)?.let { togglePlay.value(video, it, page) } })
        }) {
            // The Box stacks children in order, so the surface drawn first lies under the page
            // content and overlays.
            viewModel.getPlayer(video.id)?.let { PlayerSurface(it, Modifier.fillMaxSize()) }
            pageContent(video, page)
            overlayContent(video, page)
            DoubleLikeClick(doubleTapState, video, vm)
            // Neighbour pages composed beyond the viewport never show the overlay; only the
            // settled page does.
            if (page == verticalPagerState.settledPage) {
                FreeLimitOverlay(video, isLimitReached)
            }
            // Shows while the reel is visible and the pager sits between pages.
            LoadingIndicator(isVisible && !isPageSettled.value)
        }
    }
}

/**
 * The parameter decides visibility: the indicator springs in from 1.5x scale with damping 0.5 and
 * scales out over 150 ms, centred in the caller's box.
 */
@Composable
private fun BoxScope.LoadingIndicator(autoPlay: Boolean) {
    AnimatedVisibility(
        visible = autoPlay,
        modifier = Modifier.align(Alignment.Center),
        enter = scaleIn(animationSpec = spring(dampingRatio = 0.5f), initialScale = 1.5f),
        exit = scaleOut(animationSpec = tween(durationMillis = 150))
    ) {
        LoadingIndicator2()
    }
}

/**
 * A negative progress means no seek is requested; the starting value of -1f held by VideoReelView
 * falls in that case. Keying on the value and the player means an unchanged value does not seek
 * again.
 */
@Composable
private fun SliderWatcher(
    playerHolder: PlayerHolder,
    progress: MutableState<Float>,
    index: Int,
    pagerState: PagerState
) {
    val player = playerHolder.player
    val p = progress.value
    // Seek the page's player to the slider fraction once it is the settled page
    LaunchedEffect(p, player) {
        if (player == null) return@LaunchedEffect
        if (p >= 0f) {
            if (index == pagerState.settledPage) {
                if (player.duration > 0) {
                    // Example: progress 0.4 on a 90000 ms video seeks to 36000 ms; a non-positive
                    // duration skips the seek.
                    player.seekTo((p * player.duration).toLong())
                }
            }
        }
    }
}

/**
 * Moves the pager to the starting index and keeps the settled flag current. A horizontal scroll
 * marks the settled video paused. When horizontalState.enabled is true, it also plays the settled
 * page's player under the autoplay conditions and pauses every other page's player.
 */
@Composable
private fun VideoPageContent(
    videos: List<Video>,
    index: Int,
    viewModel: VipState,
    autoPlay: Boolean,
    pagerState: PagerState,
    pauseMap: SnapshotStateMap<Long, Boolean>,
    isPageSettled: MutableState<Boolean>,
    vipMapReal: LinkedHashSet<Long>,
    horizontalState: HorizontalState,
    dailyLimitManager: DailyVideoLimitManager
) {
    val horizontalScrolling = rememberUpdatedState(horizontalState.isHorizontalScrolling)
    val video = videos.firstOrNull()
    // Keyed on the first video's id, so it runs once at first composition and again whenever the
    // list's head changes. It scrolls only to an index in range, only if that index isn't already
    // current, and never mid horizontal scroll.
    LaunchedEffect(video?.id) {
        if (index in videos.indices && pagerState.currentPage != index && !horizontalScrolling.value) {
            pagerState.scrollToPage(index)
        }
    }
    // Settled means a zero offset fraction with the current and settled pages equal; all three are
    // keys, so it recomputes on each change while dragging.
    LaunchedEffect(pagerState.currentPage, pagerState.settledPage, pagerState.currentPageOffsetFraction) {
        isPageSettled.value = pagerState.currentPageOffsetFraction == 0f &&
                pagerState.currentPage == pagerState.settledPage
    }
    // The true mark written here blocks the autoplay below and the resume callback until something
    // writes false, as PlayVideo does.
    LaunchedEffect(horizontalState.currentPage, horizontalState.isHorizontalScrolling) {
        val current = videos.getOrNull(pagerState.settledPage) ?: return@LaunchedEffect
        if (horizontalState.isHorizontalScrolling) {
            pauseMap[current.id] = true
            viewModel.getPlayer(current.id)?.pause()
        }
    }
    // Collecting the state flow as Compose state lets the lifecycle state serve as an effect key.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    if (horizontalState.enabled) {
        // Lifecycle state is a key, so coming back to RESUMED runs this again and restarts the
        // settled player; so is the settled page, so a page swiped to plays. Any failed condition pauses it.
        LaunchedEffect(pagerState, pagerState.settledPage, videos, autoPlay, lifecycleState.value) {
            val current = videos.getOrNull(pagerState.settledPage) ?: return@LaunchedEffect
            // onScrolled gets the page, id, url, horizontal page and the limit verdict before the
            // player is looked up; with no player the effect ends here.
            viewModel.onScrolled(pagerState.settledPage, current.id, current.url, horizontalState.horizontalPage, dailyLimitManager.canPlayVideo(current))
            val player = viewModel.getPlayer(current.id) ?: return@LaunchedEffect
            // All five conditions must hold to play: resumed, autoPlay, no horizontal scroll, no
            // pause mark, limit allows.
            if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED) && autoPlay &&
                !horizontalState.isHorizontalScrolling && pauseMap[current.id] != true &&
                dailyLimitManager.canPlayVideo(current)
            ) {
                vipMapReal.remove(current.id)
                player.play()
            } else {
                player.pause()
            }
        }
        // Pause every player except the one on the settled page
        LaunchedEffect(pagerState, videos) {
            // snapshotFlow emits each distinct settled page, and the list is a key. Example:
            // settling on page 2 of 5 pauses the players at 0, 1, 3 and 4.
            snapshotFlow { pagerState.settledPage }.collect { page ->
                videos.forEachIndexed { position, item ->
                    if (position != page) {
                        viewModel.getPlayer(item.id)?.pause()
                    }
                }
            }
        }
    }
}

/**
 * Top-level reel screen. It keeps the pending and last ids and the dialog flag, gets the limit
 * manager once and collects its LimitState. It builds the pager's callbacks: a tap toggles
 * playback only when the page is still and the limit allows; pageContent records and pauses a
 * blocked settled page; overlayContent shows VideoPanel and consumes a focus refresh.
 * ShortVideoScreen follows, fed by vm.loadingState.
 */
@SuppressLint("UnrememberedMutableState")
@androidx.annotation.OptIn(UnstableApi::class)
@Composable
fun VideoReelView(
    videoItems: List<Video>,
    index: Int,
    verticalPagerState: PagerState,
    onPageChange: (Int) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    refreshing: Boolean,
    loadingMore: Boolean,
    isVisible: Boolean,
    viewModel: VipState,
    vm: ShortVideoViewModel,
    toRefreshFocus: MutableState<Boolean>,
    horizontalState: HorizontalState
) {
    val lastVideoId = remember { mutableStateOf(-1L) }
    val pendingVideoId = remember { mutableStateOf(-1L) }
    val showFreeLimitDialog = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Remembered, so getInstance runs once for this composition rather than on every
    // recomposition.
    val dailyLimitManager = remember { DailyVideoLimitManager.getInstance(context) }
    val limitState = dailyLimitManager.limitState.collectAsState()

    // videoItems must be non-empty here, since last() throws on an empty list. Keying on the last
    // id means appended pages or a replaced list reset both ids and hide the dialog.
    LaunchedEffect(videoItems.last().id) {
        lastVideoId.value = -1L
        pendingVideoId.value = -1L
        showFreeLimitDialog.value = false
    }

    LaunchedEffect(verticalPagerState.currentPage, videoItems.size) {
        // Loads more from the second-to-last page on: with 10 items, page 8 satisfies 8 >= 8. Both
        // calls are made only while the reel is visible.
        if (isVisible && !loadingMore && verticalPagerState.currentPage >= videoItems.size - 2) {
            onLoadMore()
        }
        if (isVisible) {
            onPageChange(verticalPagerState.currentPage)
        }
    }

    // One set instance from the view model, mutated directly by HandlePageChange, the pager,
    // PlayVideo and pageContent; as a plain LinkedHashSet its changes cause no recomposition.
    val vipMapReal: LinkedHashSet<Long> = viewModel.playedIds
    HandlePageChange(
        pagerState = verticalPagerState,
        videos = videoItems,
        playedIdSet = vipMapReal,
        pendingVideoId = pendingVideoId,
        lastVideoId = lastVideoId,
        horizontalState = horizontalState,
        dailyLimitManager = dailyLimitManager
    )

    val seekProgress = remember { mutableStateOf(-1f) }

    val isScrolling = verticalPagerState.isScrollInProgress
    // Rebuilt when scrolling starts or stops, and true while the pager rests between pages, which
    // blocks tap toggling.
    val isPageMoving = remember(isScrolling) {
        derivedStateOf { verticalPagerState.currentPageOffsetFraction != 0f }
    }
    Box(modifier = Modifier.Companion.fillMaxSize(), contentAlignment = Alignment.Companion.TopStart) {
        val isDragging = remember { mutableStateOf(false) }
        val pageViewModel: PageViewModel = viewModel()
        val currentLimitState = limitState.value
        VideoReelPager(
            verticalPagerState = verticalPagerState,
            videoItems = videoItems,
            index = index,
            viewModel = viewModel,
            autoPlay = isVisible,
            isVisible = isVisible,
            onTogglePlay = { video, player, _ ->
                if (!isPageMoving.value && dailyLimitManager.canPlayVideo(video)) {
                    // Inverting isPlaying toggles playback; a buffering player, which is not
                    // playing, gets playWhenReady set to true.
                    player.playWhenReady = !player.isPlaying
                }
            },
            onPlayVideo = { video, playerHolder ->
                if (!shouldShowFreeLimit(limitState.value, dailyLimitManager, video)) {
                    lastVideoId.value = pendingVideoId.value
                    pendingVideoId.value = video.id
                    PlayVideo(vipMapReal, video, playerHolder, viewModel)
                }
            },
            pageContent = { video, page ->
                val isCurrent = page == verticalPagerState.settledPage
                LaunchedEffect(isCurrent, isDragging.value) {
                    if (isCurrent && !isDragging.value &&
                        shouldShowFreeLimit(limitState.value, dailyLimitManager, video)
                    ) {
                        vipMapReal.add(video.id)
                        viewModel.getPlayer(video.id)?.pause()
                    }
                }
            },
            overlayContent = { video, _ ->
                LaunchedEffect(toRefreshFocus.value) {
                    // Only the page whose video is pending consumes the request, clearing
                    // lastVideoId and resetting the flag so other pages skip it.
                    if (toRefreshFocus.value && pendingVideoId.value == video.id) {
                        lastVideoId.value = -1L
                        toRefreshFocus.value = false
                    }
                }
                VideoPanel(video, vm, { v -> vm.viewModelScope.launch { PurchaseVideoEffect(vm, v, viewModel) } }, toRefreshFocus)
            },
            vm = vm,
            shortVideoSeekProgress = seekProgress,
            playedIdSet = vipMapReal,
            limitState = currentLimitState,
            isDragging = isDragging,
            horizontalState = horizontalState,
            dailyLimitManager = dailyLimitManager,
            showFreeLimitDialog = showFreeLimitDialog
        )
    }
    ShortVideoScreen(vm.loadingState)
}

/**
 * The id always leaves the set; the pause mark is cleared, the player attached to the view model's
 * controller and playback started only when a player exists and isn't already playing.
 */
fun PlayVideo(
    vipMapReal: LinkedHashSet<Long>,
    video: Video,
    playerHolder: PlayerHolder,
    viewModel: VipState
) {
    vipMapReal.remove(video.id)
    playerHolder.player?.takeIf { !it.isPlaying }?.apply {
        viewModel.pauseMap.put(video.id, false)
        val token: Long = (video.id)
        Log.e("Dev6", "-->" + "play" + ":" + "111" + " token:" + token)
        viewModel.playerController.value.attach(this)
        play()
    }
}

/**
 * Records the state before the toggle, then flips it: a playing video gets true in ignoreMap and
 * playWhenReady false.
 */
fun TogglePlayPause(
    ignoreMap: SnapshotStateMap<Long, Boolean>,
    video: Video,
    it: ExoPlayer
) {
    ignoreMap[video.id] = it.isPlaying
    it.playWhenReady = !it.isPlaying
}

/**
 * Returns canPlayVideo's result unchanged, so true means the video may play.
 */
fun isDailyLimited(dailyLimitManager: DailyVideoLimitManager, video: Video): Boolean {
    val canPlay = dailyLimitManager.canPlayVideo(video)
    return canPlay
}

/**
 * False when the limit is disabled or the video may play; otherwise true unless its videoId is in
 * allowedIds. A null video goes to canPlayVideo as is and falls back to -1L for the lookup.
 * Example: enabled, not playable, videoId 77, allowedIds {77} gives false.
 */
fun shouldShowFreeLimit(
    limitState: DailyVideoLimitManager.LimitState,
    dailyLimitManager: DailyVideoLimitManager,
    video: Video?
): Boolean {
    if (!limitState.enabled) return false
    val canPlay = dailyLimitManager.canPlayVideo(video)
    if (canPlay) return false
    val videoId = video?.videoId ?: -1L
    return !limitState.allowedIds.contains(videoId)
}

fun PauseOnLimitReached(
    limitState: DailyVideoLimitManager.LimitState,
    dailyLimitManager: DailyVideoLimitManager,
    playedIdSet: LinkedHashSet<Long>,
    video: Video,
    pagerState: PagerState,
    showOpenVipDialogPage: MutableState<Boolean>,
    showChargeDialogPage: MutableState<Boolean>,
    viewModel: VipState
) {
    val page = pagerState.settledPage
    if (shouldShowFreeLimit(limitState, dailyLimitManager, video)) {
        playedIdSet.add(video.id)
        // The true mark keeps VideoPageContent's autoplay and the resume callback from restarting
        // this video.
        viewModel.pauseMap.put(
            video.id,
            true
        )
        val player: Player? = viewModel.getPlayer(video.id)
        player?.pause()
    }
}
