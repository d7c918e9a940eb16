package domain.check

import com.video.domain.DomainStatus

/** CDN checks: the fastest of a list, or every status of a list. */
object DomainChecker {
    /** The scheme and host (with port) a URL starts with, "" when it has none. */
    fun extractDomain(url: String): String {
        val uri = java.net.URI(url)
        return if (uri.scheme == null || uri.rawAuthority == null) "" else "${uri.scheme}://${uri.rawAuthority}"
    }

    suspend fun check(urls: List<String>, type: DomainType): DomainStatus = fastCheckDomainList(urls, type)

    suspend fun checkList(urls: List<String>, type: DomainType, saveToChannel: Boolean): List<DomainStatus> =
        checkDomainList(urls, type, saveToChannel)
}

/** A CDN check's winner: the probed domain. */
val DomainStatus.cdn get() = domain
