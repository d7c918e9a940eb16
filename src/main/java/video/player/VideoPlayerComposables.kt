/*
 * Holds a shared overlay lambda that centres a BufferingIndicator inside a BoxScope.
 */
package video.player

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.video.state.BufferingIndicator

object VideoPlayerComposables {
    /**
     * Passes 0L and false to BufferingIndicator on every render.
     */
    val PlayerOverlayLambda: @Composable (BoxScope.() -> Unit) = {
        BufferingIndicator(0L, Modifier.align(Alignment.Center), false)
    }
}
