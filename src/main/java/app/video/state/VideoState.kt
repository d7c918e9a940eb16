/*
 * Holds the Compose-observable state of one video player and drives ExoPlayer from it. The player
 * comes from ExoPlayerFactory, either a private one or the shared one. initPlayerSource turns
 * mediaSource into a media source through resolveMediaSource, then prepareAndPlay loads it at the
 * stored position. The event listener writes playbackState, buffering data and errors back, and
 * the UI reads the state fields. lastTryFinalSource, set during resolution, decides whether an
 * error retries or is shown.
 */
package app.video.state

import android.content.Context
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.BandwidthMeter
import app.crypto.AppLogger
import app.functions.AppHolder
import app.playback.PlaybackDefaults
import app.settings.MonitorFlags
import com.video.business.videoDetail.PlayInfo

@UnstableApi
class VideoPlayerState(
    val initialMedia: Any? = null,
    val loop: Boolean = false,
    playRequested: Boolean = true,
    val sharedPlayer: Boolean = false
) {
    @JvmField
    val mediaSource: MutableState<Any?> = mutableStateOf(initialMedia)

    /**
     * Created during construction, after sharedPlayer is set. A shared player may also be held by
     * another state, and releasing it through either state affects both.
     */
    private val playerHolder: MutableState<ExoPlayer> = mutableStateOf(createPlayer())

    @get:JvmName("player")
    val player: ExoPlayer get() = playerHolder.value

    /** A player of its own (not shared) is released when its page goes. */
    val releaseOnDispose: Boolean get() = !sharedPlayer

    @JvmField
    val loading = mutableStateOf(false)

    @JvmField
    val state = mutableStateOf<Any?>(PlaybackDefaults.initialState)

    @JvmField
    val seeking = mutableStateOf(false)

    @JvmField
    val controlsVisible = mutableStateOf(false)

    @JvmField
    val dragging = mutableStateOf(false)

    @JvmField
    val autoPlay = mutableStateOf(true)

    @JvmField
    val position = mutableStateOf(0L)

    @JvmField
    val startPosition = mutableStateOf(0L)

    @JvmField
    val errorMessage = mutableStateOf("")

    @JvmField
    val errorInfo = mutableStateOf("")

    @JvmField
    val bufferedPosition = mutableStateOf(0L)

    @JvmField
    val duration = mutableStateOf(0L)

    @JvmField
    val volume = mutableStateOf(0f)

    @JvmField
    val title = mutableStateOf("")

    @JvmField
    val progress = mutableStateOf(0f)

    @JvmField
    val bufferedProgress = mutableStateOf(0f)

    /**
     * Progress ranges on the same fraction scale as progress; finishSeek checks them to set
     * prepared.
     */
    @JvmField
    val seekRanges = mutableStateOf<List<Pair<Float, Float>>>(emptyList())


    @JvmField
    val pendingCallbacks = ArrayList<Pair<Long, Long>>()
    var playRequested: Boolean = playRequested
    /**
     * An equal mediaSource makes the next initPlayerSource call return at once.
     */
    var lastSource: Any? = null
    var bufferingCount: Int = 0
    /**
     * Set only when resolution goes through the PlayInfo case or the fallback case; a Uri leaves
     * it unchanged.
     */
    var lastTryFinalSource: Boolean = false
    var initialized: Boolean = false
    @JvmField
    val mediaTitle = mutableStateOf("")

    @JvmField
    var attached: Boolean = true

    @JvmField
    val playbackState = mutableStateOf(Player.STATE_IDLE)

    @JvmField
    val playbackStartTime: MutableState<Long> = mutableStateOf(0)

    @JvmField
    val prepared = mutableStateOf(false)

    @JvmField
    val hapticEnabled = mutableStateOf(false)

    @JvmField
    val controlsLocked: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val repeating: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val landscape: MutableState<Boolean> = mutableStateOf(false)

    /** The detail page's name for the controls showing. */
    val isShowControllerBar: Boolean get() = controlsVisible.value

    /** The preview of a locked video has ended (the detail page shows its purchase panel). */
    @JvmField
    val isShowVideoPreviewEnd: MutableState<Boolean> = mutableStateOf(false)

    /** The preview has ended; VideoPreviewEndCoroutine clears it with the panel before playing on. */
    var isPreviewEnded: Boolean = false

    /** Where the player view lies in the window (the picture-in-picture source). */
    @JvmField
    val attributeSet = mutableStateOf(Rect.Zero)

    /** A total time to show instead of the player's duration. */
    @JvmField
    val durationText = mutableStateOf("")

    /** The hint shown while idle, and with loadingType 1 also while buffering. */
    var loadingHint by mutableStateOf("")
    var loadingType by mutableStateOf(0)

    val isCompleted: Boolean get() = playbackState.value == Player.STATE_ENDED

    /** How far the media is loaded (VideoPlayerDuration keeps the buffered position in startPosition). */
    val loadedTime: Long get() = startPosition.value

    /** No play button once a locked video's preview has ended: its purchase panel shows instead. */
    val canShowPlay: Boolean get() = !isShowVideoPreviewEnd.value

    /** The cover of the play info, shown when playback completes. */
    val coverPosition: String get() = (mediaSource.value as? PlayInfo)?.cover.orEmpty()

    /** The controls show their own progress slider. */
    val hideProgress: Boolean get() = autoPlay.value

    fun onLayoutChanged(context: Context, coordinates: LayoutCoordinates) {
        attributeSet.value = coordinates.boundsInWindow()
    }


    fun setPrepared(value: Boolean) {
        prepared.value = value
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay.value = autoPlay
    }

    fun setErrorMessage(value: String) {
        this.errorMessage.value = value
    }

    fun setErrorInfo(value: String) {
        this.errorInfo.value = value
    }


    /**
     * Flips the flag and vibrates for 100 ms at default amplitude on every call, whether the flag
     * turned on or off. If no vibrator service is available, only the flag changes.
     */
    fun toggleHapticFeedback(context: Context) {
        hapticEnabled.value = !hapticEnabled.value
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null) {
            val effect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        }
    }

    /**
     * A Uri becomes a progressive source flagged final. A PlayInfo becomes a source for its
     * current play URL. Any other value yields a holder whose source is null.
     */
    fun resolveMediaSource(): MediaSourceHolder {
        val media = mediaSource.value
        return when (media) {
            is Uri -> {
                val helper = ExoMediaSourceHelper.getInstance(AppHolder.application())
                val mediaId = media.path ?: ""
                val mediaItem = MediaItem.Builder().setUri(media).setMediaId(mediaId).build()
                val dataSourceFactory = DefaultDataSource.Factory(helper.appContext)
                val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                MediaSourceHolder(media, source, true)
            }

            is PlayInfo -> {
                val model = media
                // For example, with 3 play URLs, indexes 0 and 1 are not final and index 2 is.
                // With an empty list the bound is -1, so any index counts as final.
                val isMediaSourceFinal = model.currentIndex >= model.playUrls.size - 1
                AppLogger.log(
                    tag = "Player",
                    message = "getMediaSource model.isFinalSource()=" + isMediaSourceFinal + " " + model.currentPlayUrl.label + "  " + model.currentPlayUrl.url()
                )
                MonitorFlags.pinState.value =
                    model.currentPlayUrl.url()
                Log.d("VideoPlayer", "videoState=${hashCode()} currentPlayUrl=${model.currentPlayUrl.url()}")
                val source = ExoMediaSourceHelper.getInstance(AppHolder.application()).createMediaSource2(model.currentPlayUrl.url())
                val isActive =
                    model.currentIndex >= model.playUrls.size - 1
                MediaSourceHolder(
                    model.currentPlayUrl.url(),
                    source,
                    isActive
                ).also {
                    lastTryFinalSource = it.isActive
                }
            }

            else -> {
                // The source is null here, so prepareAndPlay and resumePlayback return after
                // clearing the player, leaving nothing loaded.
                MediaSourceHolder(
                    uri = null,
                    source = null,
                    isActive = true
                ).also {
                    lastTryFinalSource = it.isActive
                }
            }
        }

    }

    /**
     * Each new player logs bitrate estimates tagged with the hash of the state that created it. A
     * reused shared player keeps that creator's listener.
     */
    private fun createPlayer(): ExoPlayer {
        // 带宽采样回调
        val listener = BandwidthMeter.EventListener { _, _, bitrateEstimate ->
            Log.d("VideoPlayer", "videoState=${hashCode()} bitrateEstimate=$bitrateEstimate")
        }
        return if (sharedPlayer) {
            // A missing or released shared player is replaced. Only a newly created shared player
            // gets the analytics listener, so each shared instance gets it once, and a private
            // player never gets it.
            if (ExoPlayerFactory.shared == null || ExoPlayerFactory.shared!!.isReleased()) {
                val created = ExoPlayerFactory.create(listener)
                ExoPlayerFactory.shared = created
                created.addAnalyticsListener(PlayerAnalyticsListener())
            }
            ExoPlayerFactory.shared!!
        } else {
            ExoPlayerFactory.create(listener)
        }
    }

    /**
     * Clears the errors and empties the player, then loads the resolved source, prepares it and
     * seeks to the stored position. Playback starts only if the argument is true; the autoPlay
     * field is not consulted.
     */
    fun prepareAndPlay(autoPlay: Boolean) {
        setErrorMessage("")
        setErrorInfo("")
        getPlayer().playWhenReady = false
        getPlayer().clearMediaItems()
        val media = resolveMediaSource()
        if (media.source == null) return

        getPlayer().setMediaSource(media.source)
        getPlayer().prepare()
        getPlayer().seekTo(getPosition())
        if (autoPlay) {
            getPlayer().playWhenReady = true
            getPlayer().play()
        }
    }

    fun toggleControlsVisible() {
        controlsVisible.value = !controlsVisible.value
    }

    fun getPlaybackStartTime(): Long {
        return playbackStartTime.value
    }

    fun getMediaSource(): Any? {
        return mediaSource.value
    }

    fun getPosition(): Long {
        return position.value
    }

    fun getPlayer(): ExoPlayer {
        return playerHolder.value
    }

    fun getDuration(): Long {
        return duration.value
    }

    fun getPlaybackState(): Int {
        return playbackState.value
    }

    fun getProgress(): Float {
        return progress.value
    }

    fun getAutoPlay(): Boolean {
        return this.autoPlay.value
    }

    fun getControlsVisible(): Boolean {
        return controlsVisible.value
    }

    /**
     * Loads mediaSource once for each distinct value. If it equals lastSource, the call returns
     * before anything else, so the repeat mode is not applied again either.
     */
    fun initPlayerSource(repeatMode: Int, isAutoPlay: Boolean) {
        try {
            if (lastSource == mediaSource.value) {
                return
            }
            AppLogger.log("Player", "initPlayerSource isAutoPlay=$isAutoPlay ")
            playRequested = true

            val media = mediaSource.value
            when (media) {
                is PlayInfo -> {
                    mediaTitle.value = media.title
                }

                is Uri -> {
                    // VideoUtil.getUriAbsolutePath while app/callbacks/VideoUtil.kt is out of the build
                    mediaTitle.value = media.path.orEmpty()
                }

                else -> {
                    mediaTitle.value = ""
                }
            }
            getPlayer().volume = 1.0f
            volume.value = 1.0f
            lastSource = media
            prepareAndPlay(isAutoPlay)
            // Applied even when prepareAndPlay returned early for a source that was null.
            getPlayer().repeatMode = repeatMode
        } catch (e: Exception) {
            AppLogger.log("Player", "初始化失败" + e.message)
            setErrorMessage("初始化失败" + e.message)
            setErrorInfo("初始化失败" + e.message)
        }
    }

    fun getSeeking(): Boolean {
        return seeking.value
    }

    fun getHapticEnabled(): Boolean {
        return hapticEnabled.value
    }

    /**
     * True only while an error message is set and the last resolved source was not final; for a
     * final source, the listener reports through errorInfo instead.
     */
    fun hasError(): Boolean {
        return errorMessage.value.isNotEmpty() && !lastTryFinalSource
    }

    fun getLoading(): Boolean {
        return loading.value
    }

    fun getPrepared(): Boolean {
        return prepared.value
    }

    fun pausePlayback() {
        AppLogger.log("Player", "pauseVideo ")
        getPlayer().playWhenReady = false
        getPlayer().pause()
    }

    fun startPlayback() {
        AppLogger.log("Player", "playVideo")
        // After the end is reached, playback restarts from 0; otherwise it continues from the
        // current position.
        if (getPlaybackState() == Player.STATE_ENDED) {
            getPlayer().seekTo(0)
        }
        getPlayer().play()
        playRequested = true
    }

    /** The publish page's names: whether the picked video plays (it then shows full screen), stop and release. */
    fun isPlaying() = player.isPlaying
    fun hasVideo() = isPlaying()
    fun stop() = player.stop()
    fun release() = releasePlayer()

    /**
     * Releases whichever player this state holds, the shared one included. An already released
     * player is skipped, and exceptions are only printed.
     */
    fun releasePlayer() {
        try {
            AppLogger.log("Player", "releasePlayer ${hashCode()} ${getPlayer().hashCode()}")
            if (!getPlayer().isReleased()) {
                getPlayer().release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike prepareAndPlay, it sets playWhenReady before loading, so playback begins once the
     * player is ready; it takes no flag.
     */
    fun resumePlayback() {
        setErrorMessage("")
        setErrorInfo("")
        getPlayer().playWhenReady = true
        getPlayer().clearMediaItems()
        val media = resolveMediaSource()
        if (media.source == null) return

        getPlayer().setMediaSource(media.source)
        getPlayer().prepare()
        getPlayer().seekTo(getPosition())
    }

    /**
     * Maps progress onto the duration and sets prepared when progress lies in any range, both ends
     * included. For example, duration 60000 and progress 0.25 seek to 15000, and a range of (0.2,
     * 0.3) makes prepared true.
     */
    fun finishSeek(progress: Float) {
        val targetPosition = (getDuration() * progress).toLong()
        val isNearRange = seekRanges.value.any {
            progress >= it.first && progress <= it.second
        }

        setPrepared(isNearRange)
        setProgress(progress)

        getPlayer().seekTo(targetPosition)
        Log.d("VideoControl", "onProcessChangeFinished progress=$progress targetPosition=$targetPosition")
    }

    fun setProgress(progress: Float) {
        this.progress.value = progress
    }
}
