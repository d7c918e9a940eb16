/*
 * Runs an image request through the loader's interceptor chain. It starts at index 0, with the
 * request itself as the starting result. isInAppInitRequest is true exactly when a target was
 * supplied. The value of execute is whatever the chain's proceed returns.
 */
package app.imageloader

import image.request.ImageRequest
import app.image.Target

internal class RealImageLoaderExecuteResult(
    private val request: ImageRequest,
    private val imageLoader: RealImageLoader,
    private val sizeResolver: SizeResolver,
    private val memoryCacheKey: CacheKey?,

    private val target: Target?,
) {

    suspend fun execute(): ImageResult {
        return RequestChain(
            request = request,
            result = request,
            interceptors = imageLoader.components.interceptors,
            index = 0,
            sizeResolver = sizeResolver,
            memoryCacheKey = memoryCacheKey,
            isInAppInitRequest = target != null
        ).proceed()
    }
}
