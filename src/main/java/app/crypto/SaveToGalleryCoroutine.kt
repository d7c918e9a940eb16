/*
 * Shows savedPath in a toast on success and fallbackPath otherwise.
 */
package app.crypto

fun saveToGalleryCoroutine(
    success: Boolean, savedPath: String, fallbackPath: String
) {
    val path = if (success) savedPath else fallbackPath
    ToastUtil.showDefault(path)
}
