package app.crypto

import com.video.bean.Channel
import domain.check.DomainChecker

/**
 * 将 URL 中的域名替换为指定的 CDN 域名
 */
fun String.replaceCdnHost(cdn: String): String {
    var url = this
    // Any exception leaves the URL unchanged, and so does an empty cdn.
    try {
        if (cdn.isNotEmpty()) {
            val currentDomain = DomainChecker.extractDomain(url)
            if (currentDomain.isNotEmpty() && currentDomain != cdn) {
                // replaceFirst swaps only the first occurrence of the domain text, which is the host;
                // any in the path or query stays.
                url = url.replaceFirst(currentDomain, cdn)
            }
        }
    } catch (_: Exception) {}
    return url
}

/**
 * 应用默认CDN
 */
fun String.applyDefaultCdn(): String = this.replaceCdnHost(Channel.getCdnHost())
