/*
 * Checks every URL as a web page without proxy, running all checks concurrently.
 */
package domain.check

import app.api.continuation.DomainChecker
import com.video.domain.DomainStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//检查 DomainList 里的线路是否通
suspend fun checkDomainListNew(
    urls: MutableList<String>
): List<DomainStatus> = coroutineScope {
    // All checks start before any await, yet results keep input order.
    urls.map { url ->
        async {
            DomainChecker.checkDomainStatus(url, DomainType.WebPage, false) // 异步请求并返回DomainStatus对象
        }
    }.map { it.await() }  // 逐一调用 await()
}
