/*
 * Builds one domain list from every remote list URL on Channel, fetching the lists concurrently.
 */
package domain.check

import app.api.continuation.DomainChecker
import com.video.bean.Channel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun getAllRemoteDomain(): MutableList<String> = coroutineScope {
    val result = Channel.getInstance().remoteDomainUrls.map { url ->
        //获取远程域名列表，失败时返回空列表
        suspend { DomainChecker.getDomainsFromTxt(url).getOrDefault(arrayListOf()) }
    }
    // Flattening keeps URL order and duplicates, and a failed fetch adds nothing.
    result.map { task -> async { task() } }.awaitAll().flatten().toMutableList()
}
