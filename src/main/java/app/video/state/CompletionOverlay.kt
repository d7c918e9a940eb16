package app.video.state

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose3.asyncImage

/** What shows when playback has completed: the video's cover. */
@Composable
fun CompletionOverlay(cover: String, modifier: Modifier) {
    asyncImage(modifier.fillMaxSize(), cover, ContentScale.Fit)
}
