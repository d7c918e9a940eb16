package app.post.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.layout.showImage
import app.predicate.PostMedia
import ba.u_2
import gj.m_2
import h2.*

/**
 * Draws media.image filling the page, with zoomState attached through m_2.c.
 */
@Composable
fun showTitle(media: PostMedia) {
    // Created inside this composable, so each call gets its own zoom state.
    val zoomState = u_2.N()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showImage(
            modifier = m_2.c(Modifier.fillMaxSize(), zoomState),
            media.image,
            contentScale = h2.k_2.a_2.b
        )
    }
}
