package imagepreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.theme.cc
import coil3.compose.AsyncImage
import java.io.File

/**
 * The single-image preview page (PreviewSingleImageActivity): the back bar over the picture at
 * imageUrl, a path on this device, fitted to the rest of the screen. Called in the compiled form.
 */
fun TitleBar(changed: Int, composer: Composer, imageUrl: String, onBack: () -> Unit) =
    cc(composer) { ImagePreviewPage(imageUrl, onBack) }

@Composable
private fun ImagePreviewPage(imageUrl: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        app.compose.layout.TitleBar("", onBack)
        AsyncImage(File(imageUrl), null, Modifier.weight(1f).fillMaxSize(), contentScale = ContentScale.Fit)
    }
}
