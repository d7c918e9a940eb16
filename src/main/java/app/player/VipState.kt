package app.player

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import app.video.state.ExoMediaSourceHelper

/**
 * The players of one short-video list (one a type page, id): a player a video, made when its page
 * comes near (onScrolled) or shows (play), at most MAX_PLAYERS kept, the farthest released first.
 * It remembers which videos the user paused, which have played, which wait for a purchase, and
 * the player the controls follow.
 */
@UnstableApi
class VipState(context: Context, val id: Int) : ViewModel() {
    private val appContext = context.applicationContext
    val players: SnapshotStateMap<Long, ExoPlayer> = mutableStateMapOf()
    private val pages = HashMap<Long, Int>()

    /** True for a video the user paused: autoplay and resume leave it paused. */
    val pauseMap: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()
    val playedIds = LinkedHashSet<Long>()
    val purchaseRequired: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()
    val purchasePrompts: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()
    val playerController = mutableStateOf(PlayerController())
    var lastActionTime = 0L

    /** The player the progress bar and controls follow. */
    class PlayerController {
        var player: Player? = null
            private set

        fun attach(player: Player) {
            this.player = player
        }
    }

    fun getPlayer(videoId: Long): ExoPlayer? = players[videoId]

    /** A pooled player that starts again becomes the one the controls follow. */
    fun activate(player: ExoPlayer) {
        playerController.value.attach(player)
    }

    /** The next page in the scroll's direction gets its player ready, without playing. */
    fun onScrolled(page: Int, videoId: Long, videoUrl: String, horizontalPage: Int, canPlay: Boolean) {
        if (canPlay && videoUrl.isNotEmpty()) prepare(page, videoId, videoUrl).playWhenReady = false
    }

    /**
     * The page on screen: every other player pauses; this video's player plays when autoplay
     * allows it and the user has not paused it. A video past the daily limit does not play.
     */
    fun play(
        pageIndex: Int, videoId: Long, firstShow: Boolean, initialPlayWhenReady: String, autoPlay: Boolean,
        horizontalPage: Int, allowProgressFallback: Boolean, canPlay: Boolean,
    ) {
        players.forEach { (id, player) -> if (id != videoId) player.pause() }
        if (!canPlay || initialPlayWhenReady.isEmpty()) return
        val player = prepare(pageIndex, videoId, initialPlayWhenReady)
        playedIds.add(videoId)
        if (autoPlay && pauseMap[videoId] != true && purchaseRequired[videoId] != true) {
            playerController.value.attach(player)
            player.play()
        }
    }

    private fun prepare(page: Int, videoId: Long, url: String): ExoPlayer {
        pages[videoId] = page
        players[videoId]?.let { return it }
        val player = ExoPlayer.Builder(appContext).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            setMediaSource(ExoMediaSourceHelper.getInstance(appContext).createMediaSource2(url))
            prepare()
        }
        players[videoId] = player
        while (players.size > MAX_PLAYERS) {
            val farthest = players.keys.filter { it != videoId }.maxBy { kotlin.math.abs((pages[it] ?: 0) - page) }
            players.remove(farthest)?.release()
        }
        return player
    }

    /** Stops the list's players and drops what they preloaded (an empty list shows). */
    fun stop() {
        players.values.forEach { it.release() }
        players.clear()
    }

    override fun onCleared() = stop()

    companion object {
        const val MAX_PLAYERS = 3
    }
}
