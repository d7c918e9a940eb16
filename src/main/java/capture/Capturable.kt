package capture

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

/*
 * Stand-in for the screenshot-of-a-composable library the code names (package `capture`), which no
 * registry here serves: Capturable records its content into a graphics layer as it draws, and each
 * CaptureController.capture() turns the last recording into a bitmap handed to onCaptured.
 */

/** Asks the Capturable it is given to for a bitmap of its content. */
class CaptureController {
    internal var requests by mutableIntStateOf(0)

    fun capture() {
        requests++
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }

@Composable
fun Capturable(
    controller: CaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit,
) {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(controller.requests) {
        if (controller.requests == 0) return@LaunchedEffect
        try {
            onCaptured(layer.toImageBitmap(), null)
        } catch (e: Exception) {
            onCaptured(null, e)
        }
    }
    Box(modifier.drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }) { content() }
}
