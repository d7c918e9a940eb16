/*
 * Shows a full-screen image over a black background inside an animated visibility scope, taking
 * the image path from the player state's mediaTitle value.
 */
package app.video.state

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.layout.showImage
import androidx.compose.ui.layout.ContentScale as ContentScaleType

@Composable
fun AnimatedVisibilityScope.AnimatedLoadingContent(videoState: VideoPlayerState) {
    // Crop scales the image to cover the whole area and clips its edges; black shows wherever no
    // image is drawn.
    showImage(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        path = videoState.mediaTitle.value,
        contentScale = ContentScaleType.Crop,
    )
}
