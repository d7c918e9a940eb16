/*
 * Checks each URL with the given type and proxy flag and returns the statuses in URL order.
 */
package domain.check

import app.api.continuation.DomainChecker
import com.video.domain.DomainStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun checkDomainList(
    urls: List<String>,
    domainType: DomainType,
    proxyFlag: Boolean
): List<DomainStatus> = coroutineScope {
    val results = mutableListOf<DomainStatus>()
    urls.forEach { url ->
        val res = async {
            DomainChecker.checkDomainStatus(url, domainType, proxyFlag) // 异步请求并返回DomainStatus对象
        }
        // Awaiting inside the loop runs the checks one after another, not in parallel.
        results += res.await()
    }
    val list = results.toList()
    list
}
