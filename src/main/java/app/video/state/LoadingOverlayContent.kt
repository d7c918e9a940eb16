/*
 * Supplies AnimatedVisibility content as a class instance: each invocation calls asyncImage
 * filling the available space over a black background, with videoState.mediaTitle and h2.k_2.d as
 * its other arguments.
 */
package app.video.state

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose3.asyncImage
import androidx.compose.foundation.background
import h2.*

/**
 * 全屏黑色背景上的图片覆盖层
 */
class LoadingOverlayContent(private val videoState: VideoState) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        asyncImage(
            Modifier.fillMaxSize().background(color = Color.Black),
            videoState.mediaTitle,
            h2.k_2.d
        )
    }
}
