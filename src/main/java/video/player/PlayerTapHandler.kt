/*
 * Routes single and double taps on the player area to the caller's handlers, passing along the
 * player, the video and the tap offset.
 */
package video.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import com.video.bean.Video

suspend fun PointerInputScope.PlayerTapHandler(
    onDoubleTap: (ExoPlayer, Offset) -> Unit,
    player: ExoPlayer,
    onTap: (Video, ExoPlayer) -> Unit,
    video: Video
) {
    detectTapGestures(
        onDoubleTap = { offset -> onDoubleTap(player, offset) },
        onTap = { onTap(video, player) }
    )
}
