/*
 * Holds app-wide preload state: an IO coroutine scope whose SupervisorJob keeps one failed child
 * from cancelling the others, and Compose-observable maps keyed by URL.
 */
package app.compose.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal object PreloadRegistry {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val preloadedUrls = SnapshotStateMap<String, Boolean>()

    val imageCache = SnapshotStateMap<String, g3.m_2>()
}
