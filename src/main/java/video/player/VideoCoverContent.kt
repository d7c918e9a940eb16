/*
 * Draws the video's cover image over a full-size black box.
 */
package video.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.layout.showImage
import com.video.bean.Video
import h2.k_2
import h2.*

@Composable
fun AnimatedVisibilityScope.VideoCoverContent(
    video: Video,
    isVisible: Boolean
) {
    // The black background shows wherever the cover does not cover the box.
    val backgroundModifier = Modifier.fillMaxSize().background(Color.Black)
    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.TopStart
    ) {
        val boxModifier = Modifier
            .align(Alignment.Center)
            .let {
                // When visible, the cover fills the box. Otherwise the modifier goes through b_2.e
                // with 1.0f and then b_2.s, still centred.
                if (isVisible) {
                    it.fillMaxSize()
                } else {
                    b_2.s(b_2.e(it, 1.0f))
                }
            }
        // 封面
        showImage(
            modifier = boxModifier,
            path = video.playInfo.cover,
            contentScale = if (isVisible) {
                k_2.a_2.g
            } else {
                k_2.a_2.d
            },
        )
    }
}
