/*
 * Chooses image and video CDN domains from freshly fetched host data and applies them to the
 * shared Channel state, handling images first. Each domain list is deduplicated and passed to
 * DomainChecker.check. A failed fetch returns quietly, and a null list skips that media type.
 */
package app.splash

import app.api.continuation.HostDataRepository
import app.crypto.AppLogger
import app.settings.LocalData
import com.video.bean.Channel
import domain.check.DomainChecker
import domain.check.cdn
import domain.check.DomainType

object DomainCheckCoroutine {
    suspend fun check() {
        val result = HostDataRepository.fetchHostData()
        if (result.isFailure) {
            return
        }

        val hostData = result.getOrThrow()

        val imageCdnDomain = hostData.imageCdnDomain
        if (imageCdnDomain != null) {
            val imageList = imageCdnDomain.distinct()
            val imageStatus = DomainChecker.check(imageList, DomainType.Image)
            val latency = imageStatus.latency
            // Only a latency below 5000 replaces the current choice; a result of 5000 or more
            // keeps whatever CDN was already set.
            if (latency < 5000) {
                val cdn = imageStatus.cdn
                Channel.instance.imageCdn.value = cdn
                // The image choice is also saved in LocalData, while the video path below only
                // calls setVideoCdn.
                LocalData.currentImageCdn = cdn
                AppLogger.log("domain", "检测到最快图片 =${Channel.instance.currentImageCdn()} $latency")
            }
        }

        val videoCdnDomain = hostData.videoCdnDomain
        if (videoCdnDomain != null) {
            val videoList = videoCdnDomain.distinct()
            val videoResult = DomainChecker.check(videoList, DomainType.Video)
            val latency = videoResult.latency

            if (latency < 5000) {
                Channel.instance.setVideoCdn(videoResult.cdn)
                AppLogger.log("domain", "检测到最快视频 =${Channel.instance.videoCdn.value}  $latency")
            }
        }
    }
}
