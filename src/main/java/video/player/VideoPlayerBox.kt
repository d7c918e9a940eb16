/*
 * Produces the content lambda for a BoxWithConstraints that shows one video page. It converts the
 * box size to pixels, stores it in the caller's width and height states, and takes the aspect
 * ratio from the play URL's width divided by its height. When playback is enabled and a player
 * exists, it hosts a TextureView through AndroidView, built from one set of size values and shared
 * states. A cover fades over the view until playback has visibly started. The overlay and title
 * are drawn only on the page that matches the pager result.
 */
package video.player

import android.content.Context
import android.view.Surface
import android.view.TextureView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import com.video.bean.Video
import video.player.VideoPlayerComposables.PlayerOverlayLambda
import androidx.compose.runtime.*

fun VideoPlayerBox(
    video: Video,
    playerEnabled: Boolean,
    player: ExoPlayer?,
    onPlayerSurfaceChanged: (ExoPlayer, Offset) -> Unit,
    onVideoChanged: (Video, ExoPlayer?) -> Unit,
    context: Context,
    isLandscape: Boolean,
    pageIndex: Int,
    pageState: PagerState,
    isLocked: Boolean,
    modifier: @Composable BoxWithConstraintsScope.(String) -> Unit,
    widthPxState: MutableState<Float?>,
    heightPxState: MutableState<Float?>,
    surfaceState: MutableState<Surface?>,
    textureViewState: MutableState<TextureView?>,
    readyState: MutableState<Boolean>,
    controlsVisibleState: MutableState<Boolean>,
    rotationEnabledState: MutableState<Boolean>,
    bottomBarVisibleState: MutableState<Boolean>,
    titleVisibleState: MutableState<Boolean>,
    titleState: MutableState<String>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val density = LocalDensity.current
    val widthPx = with(density) { maxWidth.toPx() }
    val heightPx = with(density) { maxHeight.toPx() }
    val numerator = video.detail.playUrl.width
    val denominator = video.detail.playUrl.height
    val aspectRatio = numerator.toFloat() / denominator
    widthPxState.value = widthPx
    heightPxState.value = heightPx
    if (playerEnabled) {
        // Without a player nothing is hosted, but the cover below is still drawn, because its
        // visibility condition is false whenever the player is null.
        player?.let { exoPlayer ->
            val pointerInput = Modifier.fillMaxSize().pointerInput(
                Unit,
                remember<suspend PointerInputScope.() -> Unit>(onPlayerSurfaceChanged, exoPlayer, onVideoChanged, video) {
                    {
                        // Tap handling is wired with onPlayerSurfaceChanged as the double-tap
                        // callback and onVideoChanged as the single-tap callback, for this player
                        // and video.
                        PlayerTapHandler(
                            onDoubleTap = onPlayerSurfaceChanged,
                            player = exoPlayer,
                            onTap = onVideoChanged,
                            video = video
                        )
                    }
                }
            )
            // The factory is rebuilt when the context, orientation, ratio, box size or player
            // changes. It receives the surface, texture view and ready states so the view it
            // creates can share them with this composable.
            val viewFactory = remember(context, isLandscape, aspectRatio, widthPx, heightPx, exoPlayer) {
                PlayerViewFactory(
                    context = context,
                    isLandscape = isLandscape,
                    aspectRatio = aspectRatio,
                    widthPx = widthPx,
                    heightPx = heightPx,
                    exoPlayer = exoPlayer,
                    surfaceState = surfaceState,
                    textureViewState = textureViewState,
                    readyState = readyState
                )
            }
            // The updater uses the same size and ratio keys as the factory, so both apply one
            // consistent geometry to the TextureView held in textureViewState.
            val viewUpdater = remember(exoPlayer, isLandscape, aspectRatio, widthPx, heightPx) {
                PlayerViewUpdater(
                    view = textureViewState,
                    surfaceState = surfaceState,
                    exoPlayer = exoPlayer,
                    isLandscape = isLandscape,
                    aspectRatio = aspectRatio,
                    widthPx = widthPx,
                    heightPx = heightPx
                )
            }
            AndroidView(viewFactory, pointerInput, viewUpdater)
        }
    }
    // 3 == Player.STATE_READY
    AnimatedVisibility(
        visible = (player != null && readyState.value &&
                (controlsVisibleState.value ||
                        player.currentPosition != 0L ||
                        player.playbackState == 3))
            .not(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The cover is shown unless the player exists, is ready, and also has controls visible, a
        // nonzero position or playback state 3. For example, with ready true, position 0, state 2
        // and controls hidden, the cover stays.
        VideoCoverContent(video, isLandscape)
    }
    val pageChanged = pageState.q()
    if (pageIndex == pageChanged && player != null) {
        // The overlay needs rotation enabled, a visible bottom bar and an unlocked screen, checked
        // only for the matching page with a non-null player.
        if (rotationEnabledState.value && bottomBarVisibleState.value && !isLocked) {
            this.PlayerOverlayLambda()
        }
        if (titleVisibleState.value) {
            // The modifier parameter is a composable slot that receives the current title text.
            this.modifier(titleState.value)
        }
    }
}
