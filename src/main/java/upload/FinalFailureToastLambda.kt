/*
 * Shows a completion toast giving how many images failed, taken from the size of failedIndexes,
 * but only when hasFailures is true.
 */
package upload

import kotlinx.coroutines.CoroutineScope
import app.crypto.ToastUtil

/**
 * 挂起函数lambda - 最终失败提示
 */
internal class FinalFailureToastLambda(private val hasFailures: Boolean, private val failedIndexes: List<Int>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasFailures) {
            ToastUtil.show("完成上传，但有 ${failedIndexes.size} 张图片失败")
        }
    }
}
