/*
 * Adds the given VideoNetStateObserver to NetStateMonitor when run; ResetStateLambda removes an
 * observer again.
 */
package upload

import common.NetStateMonitor
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 注册网络状态监听
 */
internal class VideoUploadFinishLambda(private val observer: VideoNetStateObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NetStateMonitor.addObserver(observer)
    }
}
