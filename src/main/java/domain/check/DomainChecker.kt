package domain.check

import com.video.domain.DomainStatus

/** CDN checks: the fastest of a list, or every status of a list. */
object DomainChecker {
    suspend fun check(urls: List<String>, type: DomainType): DomainStatus = fastCheckDomainList(urls, type)

    suspend fun checkList(urls: List<String>, type: DomainType, saveToChannel: Boolean): List<DomainStatus> =
        checkDomainList(urls, type, saveToChannel)
}

/** A CDN check's winner: the probed domain. */
val DomainStatus.cdn get() = domain
