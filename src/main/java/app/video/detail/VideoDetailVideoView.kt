/*
 * Composes the video area of a video detail page. It hands the video's play info to the view model
 * and rebuilds that info when the active CDN host changes. It gates locked videos at a preview
 * position by pausing them and showing purchase or membership prompts. State flows through the
 * shared VideoPlayerState: effects here write fields such as repeating, isShowVideoPreviewEnd and
 * seeking, and the player and panels below read them. Two local flags open the charge dialog and
 * the purchase sheet. An audio-becoming-noisy receiver is registered only between start and stop.
 */
package app.video.detail

import android.content.IntentFilter
import android.media.AudioManager
import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import com.video.bean.Channel
import com.video.bean.Video
import com.video.business.videoDetail.PlayInfo
import com.video.business.videoDetail.VideoPlayUrl
import kotlinx.coroutines.flow.distinctUntilChanged
import app.crypto.AppLogger
import app.compose3.keepScreenOnEffect
import app.compose.layout.PlayerLogsPanel
import playback.PlaybackReceiver
import playback.PurchaseSheet
import app.video.state.AppLog
import app.video.state.VideoPlayer
import app.video.state.VideoPlayerState
import app.settings.LocalUserInfo

@Composable
fun VideoDetailVideoView(
    modifier: Modifier,
    video: Video,
    videoState: VideoPlayerState,
    vm: VideoDetailViewModel
) {
    // Set by the membership button below; cleared by either the charge dialog's dismiss callback
    // or its result callback.
    val showCharge = remember {
        mutableStateOf(false)
    }
    // Set by the player's purchase click and cleared by PurchaseSheet's close callback.
    val showPurchase = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // The CDN collector below is launched once and outlives recompositions, so it reads the video
    // through this holder to get the latest one rather than the first captured.
    val currentVideo = rememberUpdatedState(video)
    // Keyed on a constant, so the collector starts once per composition lifetime;
    // distinctUntilChanged means a rebuild is only considered when the emitted host differs from
    // the previous one.
    LaunchedEffect(true) {
        snapshotFlow { Channel.getCdnHost().host() }.distinctUntilChanged()
            .collect {
                AppLogger.log(
                    "Player",
                    "currentVideoCdn distinctUntilChanged " + it + "  " + Channel.getCdnHost().host()
                )
                val playInfo = videoState.mediaSource.value
                // Only a PlayInfo source is considered. endsWith is case-sensitive and accepts
                // subdomains, so a url host that merely ends with the active host counts as
                // already on the CDN.
                if (playInfo is PlayInfo) {
                    // Rebuild the play info when the current url is not on the active CDN
                    if (!playInfo.currentPlayUrl.url().host().endsWith(
                            Channel.getCdnHost().host(), ignoreCase = false)
                        && !videoState.isShowVideoPreviewEnd.value
                    ) {
                        AppLogger.log(
                            "Player",
                            "changeCdn  " + playInfo.currentPlayUrl.url().host() + " isShowVideoPreviewEnd=" + videoState.isShowVideoPreviewEnd.value
                        )
                        // The replacement is built from the old play info and handed to the view model.
                        val newPlayInfo = PlayInfo(
                            playInfo.cover,
                            playInfo.playUrls.map {
                                // Every entry becomes a new VideoPlayUrl built from x, y,
                                // videoLink and previewVideoLink, so the view model receives new
                                // instances rather than the ones the player already holds.
                                VideoPlayUrl(
                                    it.x,
                                    it.y,
                                    it.videoLink,
                                    it.previewVideoLink
                                )
                            }
                        ).also { info ->
                            info.currentIndex = playInfo.currentIndex
                            // getOrNull yields an empty VideoPlayUrl when the index is out of
                            // range, for example index 3 with only two urls, instead of throwing.
                            info.currentPlayUrl =
                                playInfo.playUrls.getOrNull(playInfo.currentIndex) ?: VideoPlayUrl()
                        }
                        // currentVideo.value is read at emission time, so a CDN change after the
                        // video prop changed uses the new video.
                        vm.changePlayInfo(
                            newPlayInfo,
                            currentVideo.value,
                            videoState
                        )
                    }
                }
            }
    }
    // The loaded video's play info is the player's source (the VideoPlayer below hands it to the player).
    LaunchedEffect(video) { vm.changePlayInfo(video.playInfo, video, videoState) }
    // The page's picture-in-picture flag (favourite, which the activity sets) and the player's (seeking) follow each other.
    LaunchedEffect(videoState.seeking.value) {
        vm.favourite.value = videoState.seeking.value
    }
    LaunchedEffect(vm.favourite.value) {
        videoState.seeking.value = vm.favourite.value
    }
    // The receiver is only registered while the screen is started
    LifecycleStartEffect(Unit) {
        // A fresh receiver is created on each start, and onStopOrDispose unregisters that same
        // instance, so stop/start cycles never leave two registrations.
        val receiver = PlaybackReceiver(videoState)
        context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        onStopOrDispose {
            context.unregisterReceiver(receiver)
        }
    }
    Box(modifier) {
        // The screen stays on while the video plays.
        val keepScreenOn = !rememberPlayPauseButtonState(videoState.player).showPlay
        // The effect reruns only when the flag flips; the safe cast passes null when the context
        // is not an Activity.
        LaunchedEffect(keepScreenOn) { keepScreenOnEffect(keepScreenOn, context as? Activity) }
        videoState.title.value = video.title
        val defaultUrl = video.playInfo.playUrls.firstOrNull()
        // Traced: no urls gives null == true, which is false, so the flag is true; an empty first
        // link gives true, so the flag is false; a non-empty link gives true.
        val validDefaultUrlCdn = (defaultUrl?.videoLink?.isEmpty() == true).not()

        val defaultUrl_ = video.playInfo.playUrls.firstOrNull()
        // True when the first link is absent or non-empty and the controller bar is shown; an
        // empty first link hides the toggle whatever the bar state.
        val showLinkCdnToggle =
            defaultUrl_?.videoLink?.isEmpty() != true && videoState.isShowControllerBar
        // The call's CDN-toggle flag (showLinkCdnToggle, validDefaultUrlCdn) and purchase click have no
        // parameters in VideoPlayerKt: the CDN line picker and the purchase sheet are this page's own.
        VideoPlayer(
            Modifier.fillMaxSize().background(Color.Black),
            videoState,
            videoState.isShowControllerBar,
            false,
            videoState.isShowControllerBar,
            true,
            showLinkCdnToggle,
            false,
            false,
            null,
            validDefaultUrlCdn,
            videoState.isShowControllerBar,
            !video.needsMembership() && !video.needsPurchase(),
            { showPurchase.value = true },
            1,
            {}
        )
        if (videoState.isShowControllerBar) { // control show
            // The effect reruns on each position update. Below 10 * 1000, or for a video needing
            // neither purchase nor membership, repeating is kept on. Otherwise playback is stopped
            // and the controls are toggled.
            LaunchedEffect(videoState.position.value) {
                // Locked videos stop after the 10 second preview
                if (videoState.position.value >= 10 * 1000)
                    if (video.needsPurchase() || video.needsMembership()) {
                        videoState.repeating.value = false
                        videoState.playRequested = false
                        videoState.pausePlayback()
                        if (videoState.isShowControllerBar) videoState.toggleControlsVisible()
                    } else {
                        videoState.repeating.value = true
                    }
                else {
                    videoState.repeating.value = true
                }
            }
        }
        LaunchedEffect(
            videoState.isShowControllerBar,
            video.id,
            video.playInfo,
            videoState.position.value,
            videoState.duration.value
        ) {
            // True only with the controller bar hidden, position at least 10000 and the video
            // locked. For example, position 12000, bar hidden and needsPurchase gives true, which
            // shows PurchasePanel and suppresses the hints below.
            videoState.isShowVideoPreviewEnd.value =
                (((video.needsMembership() && videoState.isShowControllerBar.not() && videoState.position.value >= 10 * 1000)) ||
                        (videoState.isShowControllerBar.not() && videoState.position.value >= 10 * 1000 && video.needsPurchase()))
        }

        if (videoState.isShowVideoPreviewEnd.value) {
            // Once the panel reports completion, the play info is reloaded so unlocked urls can
            // replace the preview.
            PurchasePanel(videoState, video) {
                vm.refreshPlayInfo(video, videoState)
            }
        }

        // The prompts appear only while the bar is hidden and before the preview end, so they
        // never overlap PurchasePanel.
        if (videoState.isShowControllerBar.not() && videoState.isShowVideoPreviewEnd.value.not()) {
            if (video.needsMembership()) {
                HorizontalPressButton({
                    showCharge.value = true
                }, video.id)
            }
            if (video.needsPurchase()) {
                PurchaseUnlockHint()
            }
        }
        PlayerLogsPanel.show(AppLog.logEntries)
    }
    // The sheet is always composed; its visibility comes from the flag passed in.
    PurchaseSheet(videoState, showPurchase.value) {
        showPurchase.value = false
    }
    if (showCharge.value) {
        // Both callbacks clear the flag first, so the dialog leaves composition; the result path
        // then passes the outcome, with context, to the view model.
        showChargeDialog(
            video.chargeAmount.toString(),
            showCharge, {
                showCharge.value = false
            }) { result ->
            showCharge.value = false
            vm.onChargeResult(result, context, video, videoState)
        }
    }
}

/** The host of an address (an address without one is its own host). */
private fun String.host(): String = Uri.parse(this).host ?: this

/** A video for members only: not free, not sold singly, and the user is no member. */
private fun Video.needsMembership(): Boolean = isFree != 1 && !isVip() && !LocalUserInfo.user.isVip
