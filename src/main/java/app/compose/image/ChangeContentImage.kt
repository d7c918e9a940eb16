/*
 * Shows a remote image decoded at the exact pixel size of its container. The Box records its
 * measured size in remembered state, and an effect keyed on URL and size starts a load through the
 * shared Coil loader once both sides are positive. Only a request that produced an image is
 * stored, and AsyncImage then draws it, so nothing appears until the first load succeeds. The
 * pending job and the last good request persist across recompositions and are shared between the
 * layout callback and the effect.
 */
package app.compose.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Size
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun ChangeContentImage(
    modifier: Modifier,
    imageUrl: String,
    contentScale: ContentScale
) {
    // Both sides start at zero, and the effect waits until both are positive, so a box that has
    // not been measured or is zero-sized never loads.
    var maxWidth by remember { mutableStateOf(0) }
    var maxHeight by remember { mutableStateOf(0) }
    val context = LocalContext.current
    // This is recomputed only when imageUrl changes, and the same value serves as both the memory
    // and the disk cache key of every request below.
    val cacheKey by remember(imageUrl) { mutableStateOf(ImageKeys.toCacheKey(imageUrl)) }
    // This is kept across recompositions so that a newer URL or size can cancel the load still in
    // flight.
    var job by remember { mutableStateOf<Job?>(null) }
    var request by remember { mutableStateOf<ImageRequest?>(null) }
    val scope = rememberCoroutineScope()
    // Reload at the measured size whenever the URL or the size changes; the shown image is only
    // replaced once the new request has produced an image.
    LaunchedEffect(imageUrl, maxWidth, maxHeight) {
        if (maxWidth > 0 && maxHeight > 0) {
            // The load runs in the composable's scope rather than in the effect's own coroutine,
            // so restarting the effect does not stop it; this explicit cancel is what drops a
            // stale load.
            job?.cancel()
            job = scope.launch {
                try {
                    val requestFound = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .memoryCacheKey(cacheKey)
                        .diskCacheKey(cacheKey)
                        .size(Size(Dimension(maxWidth), Dimension(maxHeight)))
                        .build()
                    val resultFound = SingletonImageLoader.get(context)
                        .execute(requestFound)
                    // A result without an image leaves request unchanged, so the earlier picture
                    // stays visible while a new size or URL is loading.
                    if (resultFound.image != null) {
                        request = requestFound
                    }
                } catch (e: Exception) {
                    // A failed load keeps the previously shown image.
                }
            }
        }
    }

    Box(
        modifier = modifier.onSizeChanged {
            // Writing these values changes the effect's keys; for example, going from 1080x600 to
            // 600x1080 restarts it and loads again at 600x1080.
            maxWidth = it.width
            maxHeight = it.height
        }
    ) {
        request?.let {
            // AsyncImage receives the finished request with the same singleton loader and cache
            // keys that the effect used.
            AsyncImage(
                model = it,
                contentDescription = "",
                imageLoader = SingletonImageLoader.get(LocalContext.current),
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = contentScale
            )
        }
    }
}
