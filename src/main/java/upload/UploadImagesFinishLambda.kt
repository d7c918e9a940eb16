/*
 * Registers the given NetworkChangeObserver with NetStateMonitor; ResetStateLambda is the matching
 * step that removes an observer.
 */
package upload

import common.NetStateMonitor
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 注册网络状态监听
 */
internal class UploadImagesFinishLambda(private val observer: NetworkChangeObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NetStateMonitor.addObserver(observer)
    }
}
