/*
 * Chooses an API domain by racing the saved or default list, then a remotely fetched list after a
 * 3-second delay; a winner counts only at a time of 5000 or less and is stored on Channel and
 * LocalData.
 */
package domain.check

import app.crypto.AppLogger
import app.crypto.updateFirst
import app.settings.LocalData
import com.video.bean.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun checkAccessedMainDomain(): Boolean = coroutineScope {
    // Only a block that finds a domain within the limit sets this to true, and the updateFirst
    // callback then overwrites it with the value it passes.
    var result = false
    // 获取 localData 中的域名列表，若为空则使用 Channel 的默认域名列表
    val domainList =
        if (LocalData.apiDomains.isEmpty()) {
            // Channel defaults are used only when no domains are saved locally.
            Channel.getInstance().defaultApiDomains
        } else {
            LocalData.apiDomains.toList()
        }
    updateFirst(
        {
            val fastOne = fastCheckDomainList(domainList, DomainType.Api)
            // An empty list gives a status with time 20000, which fails this check, so result
            // stays false.
            if (fastOne.time <= 5000) {
               AppLogger.log("domain", "defaultList fastOne.time=${fastOne.time} fastOne.domain=${fastOne.domain}")
                Channel.getInstance().currentApiDomain=(fastOne.domain) // 设置当前域名
                LocalData.channelCode=(fastOne.domain)
                result = true
            }
            result
        },
        {
            // 延迟 3 秒后再检查远程域名列表
            delay(3000)
            val url10List = getAllRemoteDomain()
            val remoteFastOne = fastCheckDomainList(url10List, DomainType.Api)
            if (remoteFastOne.time <= 5000) {
                AppLogger.log("domain", "remote FastOne.time=${remoteFastOne.time} remoteFastOne.domain=$${remoteFastOne.domain}")
                Channel.getInstance().currentApiDomain=remoteFastOne.domain
                LocalData.channelCode=(remoteFastOne.domain)
                result = true
            }
            result
        }
    ) { result = it }

    val isDataBase = result
    AppLogger.log("domain", "checkDomainList end result=$isDataBase Channel.getInstance().currentApiDomain=${Channel.getInstance().currentApiDomain}")

    // Set after updateFirst returns, so observers see the final result.
    Channel.getInstance().isDefaultDomainAccessible.value=result

    return@coroutineScope result
}
