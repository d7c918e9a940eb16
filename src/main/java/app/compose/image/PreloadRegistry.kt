package app.compose.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object PreloadRegistry {
    val scope = CoroutineScope(Dispatchers.IO + a7.d_2.j())

    val preloadedUrls = p1.q_2<String, Boolean>()

    val imageCache = p1.q_2<String, g3.m_2>()
}
