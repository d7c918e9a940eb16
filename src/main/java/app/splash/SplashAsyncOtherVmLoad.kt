/*
 * Starts concurrent background loads in the calling coroutine scope, with one launched coroutine
 * per request so that no request waits for another, and returns nothing to the caller.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.continuation.ContentApi
import app.api.continuation.HostDataRepository
import app.api.continuation.PostRepository
import app.api.continuation.VideoRepository

fun CoroutineScope.load() {
    launch { VideoRepository.getVideoCategories() }
    launch { ContentApi.getRecommendAppPage(1, 10, true) }

    launch {
        val result = ContentApi.getAvailableWelfareCategories(true)
        // Without loaded categories no advertise page is requested.
        val categories = result.getOrNull() ?: return@launch
        // If the category list is empty, the advertise page is requested with id -1.
        val firstId = categories.firstOrNull()?.id ?: -1
        ContentApi.getWelfareAdvertisePage(1, 10, firstId, true)
    }

    launch { VideoRepository.getShortVideoCategories() }
    launch { PostRepository.getPostCategories() }
    launch { HostDataRepository.getHostData() }
}
