/*
 * Shows a toast naming the failed image by its 1-based position.
 */
package upload

import app.crypto.ToastUtil

fun imageUploadFailedToast(index: Int) {
    ToastUtil.showDefault("第${index + 1}张图片上传失败，继续上传其他图片")
}
