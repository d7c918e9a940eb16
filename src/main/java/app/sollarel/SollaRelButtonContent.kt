/*
 * Composable lambda that shows the ic_ai_join_game drawable at 144 by 84 dp through Coil's async
 * painter. It calls the given click action each time the image is tapped.
 */
package app.sollarel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.video.app.R
import app.compose3.clickableIf

internal val SollaRelButtonContent: @Composable (() -> Unit) -> Unit = { click ->
    val painter = rememberAsyncImagePainter(model = R.drawable.ic_ai_join_game)
    val imageModifier = Modifier.size(144.dp, 84.dp)
    val callback: () -> Unit = {
        click.invoke()
    }
    Image(
        painter = painter,
        contentDescription = "",
        modifier = imageModifier.clickableIf(onClick = callback),
    )
}
