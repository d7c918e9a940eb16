/*
 * For batch uploads only, shows a toast that image number uploadSuccess + 1 failed and the others
 * continue; uploadSuccess 2 names the third image.
 */
package upload

import kotlinx.coroutines.CoroutineScope
import app.crypto.ToastUtil

/**
 * 挂起函数lambda - 部分失败提示
 */
internal class PartialFailureToastLambda(private val batchUpload: Boolean, private val uploadSuccess: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (batchUpload) {
            ToastUtil.show("第${uploadSuccess + 1}张图片上传失败，继续上传其他图片")
        }
    }
}
