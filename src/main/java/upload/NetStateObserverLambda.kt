/*
 * Resumes the upload parked on networkWaitContinuation, if one is waiting; with none stored it
 * does nothing.
 */
package upload

import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 网络状态观察
 */
internal class NetStateObserverLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UploadManager.networkWaitContinuation?.resume(Unit) { }
    }
}
