/*
 * Shows the full-screen player's title as white 14sp text, padded 8dp on top and 10dp at the end,
 * reading it from the state's mediaTitle on each composition.
 */
package app.video.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.video.state.VideoPlayerState

/** The full-screen player's title. */
@Composable
fun VideoTopBar(videoState: VideoPlayerState, onBack: () -> Unit) {
    Text(videoState.mediaTitle.value, Modifier.padding(top = 8.dp, end = 10.dp), color = Color.White, fontSize = 14.sp)
}
