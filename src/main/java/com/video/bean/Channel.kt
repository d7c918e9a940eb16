package com.video.bean

import androidx.compose.runtime.mutableStateOf
import com.video.domain.DomainStatus
import java.util.Properties
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's channel: its API domains, CDNs and key material. The values are settings in
 * channel.properties on the class path (src/main/resources); the domains point at this machine.
 */
class Channel private constructor(private val settings: Properties) {

    /** Built-in API domains, probed when no domain is stored yet. */
    val defaultApiDomains: List<String> get() = list("api.domains")

    /** Addresses of the encrypted remote domain list. */
    val remoteDomainUrls: List<String> get() = list("remote.domain.urls")

    /** The API domain requests go to; the domain check sets the fastest one. */
    var currentApiDomain: String = ""
        get() = field.ifEmpty { defaultApiDomains.firstOrNull().orEmpty() }

    /** null until the domain check has run. */
    val isDefaultDomainAccessible = MutableStateFlow<Boolean?>(null)

    val imageCdn = mutableStateOf("")
    val videoCdn = mutableStateOf("")

    fun currentImageCdn(): String = imageCdn.value

    /** The video CDN in use, also stored for the next start (a return to the foreground restores it). */
    fun setVideoCdn(cdn: String) {
        videoCdn.value = cdn
        app.settings.LocalData.currentVideoCdn = cdn
    }

    /** The channel code, the package and the names shown for this build. */
    class Info(
        val code: String,
        val pkg: String,
        val appName: String,
        val versionName: String,
        /** The channel's permanent address page (opened where the app can't be reached otherwise). */
        val loseUrl: String,
    )

    /** Keys of the image and video ciphers. */
    class Config(val decryptKey: String, val videoKey: String)

    /** A JVM property of the same name wins (the stand-in sets one when its port is taken). */
    private fun list(key: String) =
        (System.getProperty(key) ?: settings.getProperty(key, "")).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    companion object {
        private val settings = Properties().apply {
            Channel::class.java.classLoader?.getResourceAsStream("channel.properties")?.use { load(it) }
        }

        @JvmField
        val instance = Channel(settings)

        @JvmStatic
        fun getInstance() = instance

        /** The video CDN addresses go to. */
        fun getCdnHost(): String = instance.videoCdn.value

        @JvmField
        val current = Info(
            settings.getProperty("channel.code", ""),
            settings.getProperty("channel.pkg", ""),
            settings.getProperty("channel.appName", ""),
            settings.getProperty("channel.versionName", ""),
            settings.getProperty("channel.loseUrl", ""),
        )

        val config = Config(settings.getProperty("image.key", ""), settings.getProperty("video.key", ""))

        /** AES key and IV of the remote domain list. */
        val number: String = settings.getProperty("domain.key", "")
        val regexPattern: String = settings.getProperty("domain.iv", "")

        /** AES key and IV of request and response bodies. */
        val apiKey: String = settings.getProperty("api.key", "")
        val apiIv: String = settings.getProperty("api.iv", "")

        /** The fastest video domains (at most 8), sorted by latency. */
        val domainStatusFlow = MutableStateFlow<List<DomainStatus>>(emptyList())
        val domainStatuses get() = domainStatusFlow
        val lock = ReentrantLock()
    }
}
