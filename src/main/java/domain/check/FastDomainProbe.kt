package domain.check

import app.api.continuation.DomainChecker
import com.video.domain.DomainStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

// 快速返回，不做等待进行下一步流程

suspend fun fastCheckDomainList(urls: List<String>, mode: DomainType): DomainStatus = coroutineScope {
    // With no url there is nothing to race: a select with no clause would wait forever.
    if (urls.isEmpty()) return@coroutineScope DomainStatus("", 20000)
    val tasks = urls.map { url ->
        suspend { DomainChecker.checkDomainStatus(url, mode, false) }
    }
    val deferredList = tasks.map { task -> async { task() } }
    // 取最先返回的结果，其余请求取消
    select<DomainStatus> {
        // The first check to complete wins; the others are cancelled so coroutineScope need not
        // wait for them.
        deferredList.forEach { deferred -> deferred.onAwait { it } }
    }.also { deferredList.forEach { it.cancel() } }
}
