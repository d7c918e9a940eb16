/*
 * Image helpers for Compose built on Coil 3. The main showImage builds an ImageRequest keyed by
 * ImageKeys.toCacheKey(path) and sized from layout constraints. It draws a placeholder box until
 * the painter reports success, and an optional error image on failure. showRetryImage adds a retry
 * counter to the URL, so tapping a failed image issues a new request while keeping the same cache
 * key. The short showImage overload forwards to the main one and passes null while disabled.
 */
@file:JvmName("ImageViewKt")

package app.compose.layout

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.request.transitionFactory
import coil3.transform.Transformation
import coil3.transition.CrossfadeTransition
import coil3.transition.Transition
import com.video.R
import h2.k_2
import androidx.compose.ui.layout.onSizeChanged
import coil3.Extras
import coil3.request.allowHardware
import app.compose.image.ImageKeys
import coil3.SingletonImageLoader
import coil3.compose.ConstraintsSizeResolver
import app.theme.AppTheme as AppColors
import h2.*

@SuppressLint("ResourceType")
@Composable
fun showImage(
    modifier: Modifier = Modifier,
    path: Any?,
    contentScale: k_2 = k_2.a_2.b,
    placeholder: Int = R.drawable.bg_default_imglogo,
    error: Int = 0,
    transformations: ArrayList<Transformation> = arrayListOf(),
    fadeDuration: Int = 300,
    isLogError: Boolean = true,
    isWarnLog: Boolean = false,
    crossfade: Boolean = false,
    alignment: Alignment = Alignment.Center,
) {
    val context = LocalContext.current

    // One ConstraintsSizeResolver is shared by the request and the drawn Image's modifier. The
    // modifier supplies the measured constraints and the request reads its target size from them,
    // so both must use the same instance.
    val sizeResolver = remember {
        ConstraintsSizeResolver()
    }
    // The key is recomputed whenever path changes. The memory and disk caches both use it, so
    // paths that map to the same key share cached images.
    var resolvedCacheKey by remember(path) {
        mutableStateOf(ImageKeys.toCacheKey(path))
    }

    val builder = ImageRequest.Builder(context)
        .data(path)
        .memoryCacheKey(resolvedCacheKey)
        .diskCacheKey(resolvedCacheKey)
        .size(sizeResolver)
    if (transformations.isNotEmpty()) {
        builder.transformations(transformations)
    }
    // The crossfade length is a fixed 200 ms when crossfade is true. When it is false the duration
    // is 0, which selects Transition.Factory.NONE.
    val durationMillis = if (!crossfade) 0 else 200
    builder.transitionFactory(
        if (durationMillis > 0) CrossfadeTransition.Factory(durationMillis) else Transition.Factory.NONE
    )
    val request = builder.build()
    val painter = rememberAsyncImagePainter(
        model = request, contentScale = contentScale
    )
    // Collecting the painter's state makes every load step (empty, loading, success, error)
    // recompose the box below.
    val painterState by painter.state.collectAsState()
    // Holds the box width in pixels as reported by onSizeChanged, and stays 0 until the first
    // layout pass.
    var imageWidth by remember { mutableStateOf(0f) }
    animateFloatAsState(
        targetValue = 1f, animationSpec = tween(durationMillis = 0), label = "image_fade_in"
    )
    // Errors are logged only when isWarnLog and isLogError are both true. The effect restarts on
    // each state change and uses the package name as the log tag.
    if (isWarnLog) {
        LaunchedEffect(isLogError, painterState) {
            val state = painterState
            if (isLogError && state is AsyncImagePainter.State.Error) {
                Log.w(context.packageName, state.result.throwable)
            }
        }
    }
    Box(
        // 记录宽度，用于占位图尺寸
        modifier = modifier.onSizeChanged { imageWidth = it.width.toFloat() },
        contentAlignment = Alignment.Center
    ) {
        // Any state other than Success, including Empty, Loading and Error, keeps the filled
        // placeholder layer beneath the real image.
        if (painterState !is AsyncImagePainter.State.Success) {
            // The placeholder icon's modifier receives imageWidth divided by density, which is the
            // box width in dp. For example, a 300 px wide box at density 3.0 gives 100.
            Box(
                Modifier.fillMaxSize().background(AppColors.current().placeholderBackground),
                contentAlignment = Alignment.Center
            ) {
                // 占位图
                Image(
                    painter = painterResource(placeholder),
                    contentDescription = "",
                    modifier = b_2.s(b_2.p(Modifier, imageWidth / LocalDensity.current.density)),
                    contentScale = k_2.a_2.d
                )
            }
        }
        // The loaded image is always drawn above the placeholder, and its modifier passes
        // constraints to sizeResolver.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.fillMaxSize().then(sizeResolver),
            alignment = alignment,
            contentScale = contentScale
        )
        // The error drawable is drawn last, on top of everything, but only after a failed load and
        // only when a non-zero resource id was given. The default error = 0 turns it off.
        if (painterState is AsyncImagePainter.State.Error && error > 0) {
            // 失败图
            Image(
                painter = painterResource(error),
                contentDescription = "",
                modifier = Modifier.fillMaxSize().then(sizeResolver),
                contentScale = contentScale
            )
        }
    }
}

@Composable
fun showRetryImage(
    modifier: Modifier, url: String, contentScale: k_2
) {
    // Each tap on a failed image increments this counter. That changes the request URL, which
    // starts a new load.
    val mRetryCount = remember { mutableStateOf(0) }
    // The cache key comes from the plain URL, not the retry-suffixed one, so every retry reads and
    // writes the same cache entries.
    var finalUrlResult by remember(url) { mutableStateOf(ImageKeys.toCacheKey(url)) }
    val context = LocalContext.current
    // The counter is added as a retry query parameter, joined with & when the URL already has a
    // query. For example, a.jpg?w=1 becomes a.jpg?w=1&retry=2 on the second retry, and plain a.jpg
    // starts as a.jpg?retry=0.
    val builder =
        ImageRequest.Builder(context).data(if (url.contains("?")) "$url&retry=${mRetryCount.value}"
        else "$url?retry=${mRetryCount.value}")
    builder.transitionFactory(Transition.Factory.NONE)
    // The request uses no transition and sets the allowHardware extra to false.
    builder.extras[Extras.Key.allowHardware] = false
    val request = builder
        .memoryCacheKey(finalUrlResult)
        .diskCacheKey(finalUrlResult)
        .build()

    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        imageLoader = SingletonImageLoader.get(context),
        modifier = modifier,
        contentScale = contentScale
    ) {
        val state by painter.state.collectAsState()
        // 加载失败时点击重试
        SubcomposeAsyncImageContent(
            modifier = Modifier.clickable(enabled = state is AsyncImagePainter.State.Error) {
                mRetryCount.value++
            }
        )
    }
}

/** The image at path, loaded only while enabled (until then the placeholder shows). */
@Composable
fun showImage(path: Any?, modifier: Modifier = Modifier, contentScale: k_2 = k_2.a_2.b, enabled: Boolean = true) =
    showImage(modifier, if (enabled) path else null, contentScale)
