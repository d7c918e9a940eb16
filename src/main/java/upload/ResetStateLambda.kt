/*
 * Unregisters the given network-state observer from NetStateMonitor, undoing the registration made
 * by the finish lambdas.
 */
package upload

import androidx.lifecycle.Observer
import common.NetStateMonitor
import kotlinx.coroutines.CoroutineScope

/**
 * 挂起函数lambda - 移除网络状态监听
 */
internal class ResetStateLambda(private val observer: Observer<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NetStateMonitor.removeObserver(observer)
    }
}
