package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.HostDataRepository
import app.compose3.safeDelay
import app.crypto.AppLogger
import app.settings.LocalData
import com.video.bean.Channel
import domain.check.DomainChecker
import domain.check.cdn
import domain.check.DomainType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ## Module overview
 *
 * `ImageVideoDomainVm` is a `ViewModel` that manages the **full domain** check for image and video CDN
 * domains.
 *
 * It fetches the domain list, evaluates domain latency, and selects the fastest
 * domain for video and image.
 *
 * ## Core responsibilities
 *
 * - Fetch host data and CDN domain lists
 * - Check multiple domains for latency
 * - Select the fastest domain for video and image CDN
 * - Update global channel state with the fastest domains
 *
 * ## Example
 *
 * ```kotlin
 * ImageVideoDomainVm.fullCheck()
 * ```
 */
object ImageVideoDomainVm : ViewModel() {
    /**
     * Holds the latest full check, so a new call can cancel one that is still running.
     */
    private var checkJob: Job? = null

    fun fullCheck() {
        viewModelScope.launch {
            safeDelay(0)

            // Cancelling first stops an older run from overwriting the CDN values after a newer
            // run has started.
            checkJob?.cancel()

            // This is a separate child of viewModelScope with its own handler, so a failure is
            // only logged. The outer coroutine returns right after launching it.
            checkJob =
                viewModelScope.launch(
                    context = FullCheckErrorHandler(CoroutineExceptionHandler),
                ) {
                    // domain
                    val result = HostDataRepository.fetchHostData()

                    // A failed host fetch ends this run without touching either CDN.
                    if (result.isFailure) {
                        return@launch
                    }

                    val hostData = result.getOrThrow()

                    // video
                    val videoCdnDomain = hostData.videoCdnDomain
                    // Here video is checked before image, the reverse of DomainCheckCoroutine. The
                    // fastest entry is chosen locally from the whole list.
                    if (videoCdnDomain != null) {
                        val videoList = videoCdnDomain.distinct()

                        val videoDomains =
                            DomainChecker.checkList(
                                videoList,
                                DomainType.Video,
                                true,
                            )

                        val fastestVideo =
                            videoDomains.minByOrNull {
                                it.latency
                            }

                        // minByOrNull gives null on an empty list, which leaves the video CDN
                        // unchanged.
                        if (fastestVideo != null) {
                            val latency = fastestVideo.latency
                            // only switch to a domain that answered in under 5000
                            if (latency < 5000) {
                                Channel.instance.setVideoCdn(fastestVideo.cdn)
                                AppLogger.log("domain", "全量检测到最快视频 =" + fastestVideo.cdn + "  " + latency + "}")
                            }
                        }
                    }

                    // image
                    val imageCdnDomain = hostData.imageCdnDomain
                    if (imageCdnDomain != null) {
                        val imageList = imageCdnDomain.distinct()
                        val imageDomains =
                            DomainChecker.checkList(
                                imageList,
                                DomainType.Image,
                                false,
                            )

                        val fastestImage =
                            imageDomains.minByOrNull {
                                it.latency
                            }

                        // An empty image list gives null here, which leaves the image CDN
                        // unchanged.
                        if (fastestImage != null) {
                            val latency = fastestImage.latency
                            // The same 5000 cut-off as video. Slower results are ignored.
                            if (latency < 5000) {
                                Channel.instance.imageCdn.value = fastestImage.cdn
                                // The image choice goes to both the channel and LocalData; video
                                // only goes through setVideoCdn.
                                LocalData.currentImageCdn = fastestImage.cdn
                                AppLogger.log("domain", "全量检测到最快图片 =${Channel.instance.currentImageCdn()}  $latency")
                            }
                        }
                    }
                }
        }
    }
}
