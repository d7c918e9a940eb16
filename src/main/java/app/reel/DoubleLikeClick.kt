/*
 * Draws the heart that pops up where the user double-tapped a reel, driven by a shared triple of
 * tap position, visibility flag and rotation in degrees. While the flag is true it calls the view
 * model's reportFollow for the video. The icon scales in with a bouncy spring, then fades and
 * slides upward out when the flag turns false.
 */
package app.reel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose3.safeDelay
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel

@Composable
fun DoubleLikeClick(doubleTapState: MutableState<Triple<Offset, Boolean, Float>>,
                    video: Video, vm: ShortVideoViewModel) {
    val show = doubleTapState.value.second
    val pos = doubleTapState.value.first
    // Offset.Unspecified means no tap has happened yet, so nothing is composed and reportFollow is
    // not called.
    if (pos != Offset.Unspecified) {
        // Keyed on the whole triple, so each change to it restarts the effect, but the report only
        // fires while the flag is true, not when it flips back.
        LaunchedEffect(doubleTapState.value) {
            if (show) {
                vm.reportFollow(video, null)
            }
        }
        val show1 = remember { mutableStateOf(true) }
        LaunchedEffect(show) {
            if (doubleTapState.value.second) {
                safeDelay(500L)
                show1.value = false
            }
        }
        // The pixel tap position is converted to dp and shifted up and left by 30.dp; a tap at
        // (300, 600) px with density 3 places the box at (70.dp, 170.dp). Visibility also needs
        // video.isPlayable().
        AnimatedVisibility(
            visible = show && video.isPlayable(),
            modifier = Modifier
                .offset(
                    (pos.x / LocalDensity.current.density).dp - 30.dp,
                    (pos.y / LocalDensity.current.density).dp - 30.dp
                )
                .graphicsLayer { rotationZ = doubleTapState.value.third },
            enter = scaleIn(spring(dampingRatio = 0.5f), initialScale = 0.5f),
            exit = fadeOut(tween(300)) + slideOutVertically(tween(300)) { -it },
            content = FavoriteIconHolder.favoriteIconComposable
        )
    }
}
