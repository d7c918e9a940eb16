package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.video.bean.Video

/** The cards' selection mark (the compiled lambdas call it SelectImageWidget): a selected cover is dimmed. */
@Composable
fun BoxScope.ClickActionLambda(video: Video, selected: Boolean) {
    if (selected) Box(Modifier.fillMaxSize().background(Color(0x66000000)))
}
