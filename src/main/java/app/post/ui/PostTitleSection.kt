/*
 * Shows a post image filling the page, and lets the user zoom it.
 */
package app.post.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.layout.showImage
import app.predicate.PostMedia
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import h2.*

/**
 * Draws media.image filling the page, with zoomState attached through zoomable.
 */
@Composable
fun showTitle(media: PostMedia) {
    // Each call holds its own zoom state, which survives recomposition, so every page zooms on its
    // own.
    val zoomState = rememberZoomState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is scaled with the same contentScale as the video cover in the charge dialog.
        showImage(
            modifier = Modifier.fillMaxSize().zoomable(zoomState),
            media.image,
            contentScale = h2.k_2.a_2.b
        )
    }
}
