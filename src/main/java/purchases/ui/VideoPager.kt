/*
 * Supplies paged lists of purchased videos by plugging ContentApi.getMyVideoPurchases into
 * PageWrapper, which receives the scope, preload flag, page size and prefetch distance unchanged.
 */
package purchases.ui

import app.api.continuation.ContentApi
import com.video.bean.Video
import kotlinx.coroutines.CoroutineScope
import app.compose3.PageWrapper

class VideoPager(
    scope: CoroutineScope,
    preloadEnabled: Boolean,
    pageSize: Int,
    prefetchDistance: Int
) : PageWrapper<Video>(
    scope, preloadEnabled, pageSize, prefetchDistance
) {
    /**
     * getOrThrow rethrows a failed API result, so PageWrapper sees the failure as an exception.
     */
    override suspend fun fetchPage(page: Int, size: Int) = ContentApi.getMyVideoPurchases(page, size).getOrThrow()
}
