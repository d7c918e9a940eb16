package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.Video

/** The video's length over the bottom-end corner of its cover. */
@Composable
fun BoxScope.VideoCoverOverlay(video: Video) {
    if (video.durationStr.isEmpty()) return
    Text(
        video.durationStr,
        Modifier.align(Alignment.BottomEnd).padding(6.dp)
            .background(Color(0x99000000), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
        color = Color.White, fontSize = 10.sp
    )
}

/** The cards' selection mark (the compiled lambdas call it SelectImageWidget): a selected cover is dimmed. */
@Composable
fun BoxScope.ClickActionLambda(video: Video, selected: Boolean) {
    if (selected) Box(Modifier.fillMaxSize().background(Color(0x66000000)))
}
