/*
 * Shows the upload-cancelled toast when run, only if built with shouldCancel true; otherwise it
 * does nothing.
 */
package upload

import kotlinx.coroutines.CoroutineScope
import app.crypto.ToastUtil

/**
 * 挂起函数lambda - 取消提示
 */
internal class CancelToastLambda(private val shouldCancel: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldCancel) {
            ToastUtil.show("上传已取消")
        }
    }
}
