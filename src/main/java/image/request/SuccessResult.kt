/*
 * Result of a request that produced an image, recording the data source, both cache keys, and
 * whether the image was sampled or placeholder-cached.
 */
package image.request

import app.imageloader.Image
import image.decode.DataSource
import image.memory.MemoryCache

data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
