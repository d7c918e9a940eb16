/*
 * Shows an image that Coil loads asynchronously from any model and sizes to the layout constraints
 * the composable receives. A cache key derived from the model is computed once per model and used
 * for lookups in both caches. The caller's transformations and color filter are applied to the
 * result.
 */
package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.compose.image.ImageKeys
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.transformations
import coil3.transform.Transformation

@Composable
fun asyncImage(
    modifier: Modifier = Modifier,
    model: Any?,
    contentScale: ContentScale = ContentScale.FillBounds,
    transformations: List<Transformation> = mutableListOf(),
    colorFilter: ColorFilter? = null,
) {
    // The resolver is attached to the modifier below and is also the request size. The load
    // therefore waits for the constraints measured in layout instead of using the image's
    // intrinsic dimensions, and both uses must keep pointing to this one instance.
    val sizeResolver = remember { ConstraintsSizeResolver() }
    // The same key is used for the memory and the disk cache.
    val key = remember(model) { mutableStateOf(ImageKeys.toCacheKey(model)) }
    val imageModifier = modifier.then(sizeResolver)
    // allowHardware(false) makes Coil produce software bitmaps rather than hardware ones for this
    // request.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(model)
        .memoryCacheKey(key.value)
        .diskCacheKey(key.value)
        .size(sizeResolver)
        .allowHardware(false)
        .transformations(transformations)
        .build()
    // The same contentScale goes to the painter and to Image, so how the image is loaded and how
    // it is drawn stay consistent.
    Image(
        painter = rememberAsyncImagePainter(
            model = request,
            contentScale = contentScale,
            filterQuality = FilterQuality.Medium,
        ),
        contentDescription = "",
        modifier = imageModifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
